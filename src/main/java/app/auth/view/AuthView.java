/*
 * View contract for an auth screen that adds to BaseView: progress, errors, messages, an info
 * block, moving to the next screen, closing and resetting.
 */
package app.auth.view;

import mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface AuthView extends BaseView {

    void showInfo(boolean visible, String title, String message, String action);

    void showProgress();

    void showError(@NotNull String message);

    void hideProgress();

    void showMessage(@NotNull String message);

    void openNextScreen();

    void close();

    void reset();

}
