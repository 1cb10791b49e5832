/*
 * Contract a login-confirmation screen implements so its presenter can drive it. It switches
 * between loading, error, retry, declined, success and status displays. It also shows the
 * code-sent prompt and timer, lists accounts and instant-auth data, clears input and closes.
 */
package auth.loginconfirmation;

import com.vk.auth.loginconfirmation.VkLoginConfirmationStatusType;
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface LoginConfirmationView extends com.vk.auth.base.AuthView {
    void showCodeSent(String maskedPhone, @NotNull String confirmationMethod, String otpLength);

    void hideLoading();

    void clearInput();

    void showStatus(@NotNull VkLoginConfirmationStatusType status);

    void showError();

    void showLoading();

    void close();

    void showDeclined();

    void showAccounts(@NotNull ArrayList<InfoItem> accounts);

    void showSuccess();

    void showRetry();

    void showTimer();

    /**
     * Returns the allow and deny buttons to their idle, clickable state once a request is done.
     */
    void showKeyboard();

    void showData(@NotNull VkRestoreInstantAuth data);
}
