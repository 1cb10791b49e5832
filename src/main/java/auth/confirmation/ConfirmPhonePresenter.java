/*
 * Presenter contract for phone confirmation, tied to ConfirmPhoneView: loading toggles, an input
 * check, the confirm action and error display.
 */
package auth.confirmation;

import org.jetbrains.annotations.NotNull;

import app.callbacks6.AuthPresenter;

public interface ConfirmPhonePresenter extends AuthPresenter<ConfirmPhoneView> {
    void showLoading();

    void hideLoading();

    boolean hasInput();

    void confirm();

    void showError(@NotNull String error);
}
