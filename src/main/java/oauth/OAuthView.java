/*
 * Defines the contract for the OAuth screen a presenter drives, covering progress and content
 * states, the keyboard, login errors, the service list and a two-callback confirmation dialog.
 */
package oauth;

import com.vk.auth.oauth.VkOAuthService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface OAuthView extends com.vk.auth.base.AuthView {
    void hideKeyboard();

    void hideProgress();

    void setLogin(@NotNull String str);

    void showConfirmDialog(@NotNull Function0<Unit> function0, @NotNull Function0<Unit> function02);

    void showContent();

    void showLoginError();

    void showProgress();

    void showServices(@NotNull List<? extends VkOAuthService> list);
}
