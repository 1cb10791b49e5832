package app.navigation8;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import reactive.Outcome;

/**
 * Every parameter is annotated NotNull, and each create method declares a NotNull Outcome.
 */
public final class AuthFlowLauncher implements SuperappLocationBridge {

	public final @NotNull Outcome createFirstStep(@NotNull final FragmentActivity activity) {
		throw null;
	}
	
	public final @NotNull Outcome createSecondStep(@NotNull final FragmentActivity activity) {
		throw null;
	}
	
	public final @NotNull Outcome createLoader(@NotNull Context context) {
		throw null;
	}
	
	public final boolean isSupported(@NotNull FragmentActivity activity) {
		throw null;
	}
}
