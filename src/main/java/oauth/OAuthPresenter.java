/*
 * Defines the contract for an OAuth login presenter bound to an OAuthView, covering login text,
 * back, send, load and service-selection events.
 */
package oauth;

import com.vk.auth.oauth.VkOAuthService;

import app.callbacks6.AuthPresenter;

import org.jetbrains.annotations.NotNull;

public interface OAuthPresenter extends AuthPresenter<OAuthView> {
    boolean hasLogin();

    void onBackClicked();

    void onOAuthLoaded();

    void onSendClicked();

    void onServiceSelected(@NotNull VkOAuthService vkOAuthService);

    void setLogin(@NotNull String str);
}
