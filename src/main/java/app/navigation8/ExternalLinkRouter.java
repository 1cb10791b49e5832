/*
 * Implements SuperappLinksBridge with three Context-based entry points: one for a String link, one
 * for a deep-link Uri and one for a web-page Uri.
 */
package app.navigation8;

import android.content.Context;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class ExternalLinkRouter implements SuperappLinksBridge {

	public final void openLink(@NotNull Context context, @NotNull String link) {
		throw null;
	}
	
	public final void openDeepLink(@NotNull Context context, @NotNull Uri uri) {
		throw null;
	}
	
	public final void openWebPage(@NotNull Context context, @NotNull Uri uri) {
		throw null;
	}
}
