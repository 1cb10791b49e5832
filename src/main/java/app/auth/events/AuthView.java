package app.auth.events;

import com.vk.auth.api.models.AuthResult;
import com.vk.auth.main.SignUpData;
import com.vk.auth.validation.VkPhoneValidationCompleteResult;
import com.vk.auth.validation.VkPhoneValidationErrorReason;

import app.auth.oauth.UiEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for auth progress, errors and results; object arguments are marked non-null.
 */
public interface AuthView {

    void showLoading();

    void hideLoading();

    void showError();

    void showRetry();

    void showCancel();

    void showMessage(@NotNull String message);

    void showSignUp();

    void showPhoneError(@NotNull VkPhoneValidationErrorReason error);

    void showRequirement(@NotNull UiEvent event);

    void openOAuth(@NotNull com.vk.auth.oauth.e_2 service);

    /**
     * The uid is passed together with the sign-up data it belongs to.
     */
    void onSignUpData(long uid, @NotNull SignUpData data);

    void onAuthSuccess(@NotNull AuthResult data);

    void onPhoneValidated(@NotNull VkPhoneValidationCompleteResult data);

    void finish();

}
