/*
 * View contract for phone confirmation: code field state, resend timer toggles, button enabling,
 * showing code input, going back and showing messages.
 */
package auth.confirmation;

import org.jetbrains.annotations.NotNull;

public interface ConfirmPhoneView extends com.vk.auth.base.AuthView {
    void setFieldState(@NotNull String code, boolean isSuccess);

    void showResendTimer();

    void hideResendTimer();

    void setButtonEnabled(boolean isEnabled);

    void showCodeInput();

    void goBack();

    void showMessage(@NotNull String text);
}
