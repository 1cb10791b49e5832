package app.auth.events;

import com.vk.auth.api.models.AuthResult;
import com.vk.auth.main.SignUpData;
import com.vk.auth.validation.VkPhoneValidationCompleteResult;
import com.vk.auth.validation.VkPhoneValidationErrorReason;

import app.auth.oauth.UiEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for auth progress, errors and results; object arguments are marked non-null. Each does nothing unless
 * overridden, so a listener overrides only the callbacks it acts on.
 */
public interface AuthView {

    default void showLoading() {}

    default void hideLoading() {}

    default void showError() {}

    default void showRetry() {}

    default void showCancel() {}

    default void showMessage(@NotNull String message) {}

    default void showSignUp() {}

    default void showPhoneError(@NotNull VkPhoneValidationErrorReason error) {}

    default void showRequirement(@NotNull UiEvent event) {}

    default void openOAuth(@NotNull com.vk.auth.oauth.e_2 service) {}

    /**
     * The uid is passed together with the sign-up data it belongs to.
     */
    default void onSignUpData(long uid, @NotNull SignUpData data) {}

    default void onAuthSuccess(@NotNull AuthResult data) {}

    default void onPhoneValidated(@NotNull VkPhoneValidationCompleteResult data) {}

    default void finish() {}

}
