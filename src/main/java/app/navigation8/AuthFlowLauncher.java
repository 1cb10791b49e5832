/*
 * Implements SuperappLocationBridge with two step methods that take a FragmentActivity and are
 * typed to return Observable<Location>, a Context-based loader typed Outcome, and a support check
 * for an activity.
 */
package app.navigation8;

import android.content.Context;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

import reactive.Outcome;

public final class AuthFlowLauncher implements SuperappLocationBridge {

	public final @NotNull Observable<Location> createFirstStep(@NotNull final FragmentActivity activity) {
		throw null;
	}
	
	public final @NotNull Observable<Location> createSecondStep(@NotNull final FragmentActivity activity) {
		throw null;
	}
	
	public final @NotNull Outcome createLoader(@NotNull Context context) {
		throw null;
	}
	
	public final boolean isSupported(@NotNull FragmentActivity activity) {
		throw null;
	}
}
