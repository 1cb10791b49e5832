/*
 * Listener for the events of a login flow: start, phone entry, a result carrying two strings,
 * failure, cancellation and finish.
 */
package oauth3;

import org.jetbrains.annotations.NotNull;

public interface OAuthCallbacks {
    void onLoginCancelled();

    void onLoginResult(@NotNull String str, String str2);

    void onLoginFailed();

    void onPhoneEntered(@NotNull String str);

    void onLoginFinished();

    void onLoginStarted();
}
