/*
 * Extends the auth view callbacks with four more: retry, logout with a given reason, opening an
 * OAuth service, and completion.
 */
package app.auth.events;

import com.vk.auth.oauth.VkOAuthService;
import com.vk.superapp.bridges.LogoutReason;

import org.jetbrains.annotations.NotNull;

public interface AuthLogoutView extends AuthView {

    void onRetry();

    void logout(@NotNull LogoutReason reason);

    void openService(@NotNull VkOAuthService service);

    void onComplete();

}
