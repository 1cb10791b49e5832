/*
 * Contract for the presenter of a login-confirmation screen bound to LoginConfirmationView,
 * receiving the screen's retry, deny, allow and status-action clicks.
 */
package auth.loginconfirmation;

import app.callbacks6.AuthPresenter;

import com.vk.auth.loginconfirmation.VkLoginConfirmationStatusType;

import org.jetbrains.annotations.NotNull;

public interface LoginConfirmationPresenter extends AuthPresenter<LoginConfirmationView> {
    void onRetryClick();

    void onDenyClick();

    void onAllowClick();

    void onStatusActionClick(@NotNull VkLoginConfirmationStatusType status);
}
