/*
 * Routes an authentication failure to a follow-up flow. handleAuthError tests the error against
 * five AuthException subtypes and builds screen data from the error's fields plus the given
 * VkAuthMetaInfo. It then hands a callback object to AuthLib.a and asks router to open the
 * matching screen. In the phone-validation case the callback also takes coordinator's application
 * context, and the next step depends on the kind of validation info derived from the error. router
 * and coordinator are lateinit, so both must be assigned before handleAuthError runs.
 */
package app.auth.flow

import androidx.fragment.app.FragmentActivity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.signup.VkAdditionalSignUpData
import com.vk.auth.validation.VkBanRouterInfo
import com.vk.auth.validation.VkPassportRouterInfo
import com.vk.auth.validation.VkPhoneValidationManager
import com.vk.auth.validation.VkValidatePhoneInfo
import com.vk.auth.validation.internal.PhoneValidationContract
import com.vk.superapp.api.exceptions.AuthException
import outcome.Outcome
import app.auth2.ValidationRouterListener

/**
 * Обработчик ошибок аутентификации
 */
class AuthErrorHandler(
    val activity: FragmentActivity,
    val authAction: (Outcome<AuthResult>) -> Unit
) {
    init {
        // The library's config is read
        val config = AuthLibBridge.a
    }

    /**
     * Receives every screen request below except the non-ConfirmPhone phone path; reading it while
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: ValidationRouterListener
    /**
     * Read only in the phone-validation branch, for its activity's application context, with the
     * same unassigned-access rule.
     */
    lateinit var coordinator: AuthLaunchParams

    /**
     * Returns true after starting a flow for one of the five recognised errors, and false with no
     * side effects for any other Throwable, including other AuthException kinds. onSuccess and
     * onError reach the callback objects; customAuthAction is used only by the phone-validation
     * branch.
     */
    fun handleAuthError(
        error: Throwable,
        authMetaInfo: VkAuthMetaInfo,
        onSuccess: (AuthResult) -> Unit,
        onError: () -> Unit,
        customAuthAction: (Outcome<AuthResult>) -> Unit
    ): Boolean {
        when {
            error is AuthException.PhoneValidationRequiredException -> {
                AuthLib.a(AuthFlowCallbacks(
                    context = coordinator.activity.applicationContext,
                    authMetaInfo = authMetaInfo,
                    jalsaVelData = error.d,
                    authState = error.a,
                    customAuthAction = customAuthAction,
                    onError = onError
                ))

                // ConfirmPhone info becomes a dialog shown through router; any other kind is
                // passed, with AuthLibBridge.b and the activity, to VkPhoneValidationManager.c.
                when (val validationInfo = VkValidatePhoneInfo.a_2.a(error)) {
                    is VkValidatePhoneInfo.ConfirmPhone -> {
                        // Arguments are positional, so the order d, c, b, e, a has to match the
                        // constructor's parameter order.
                        val validationData = PhoneValidationContract.ValidationDialogMetaInfo(
                            validationInfo.d,
                            validationInfo.c,
                            validationInfo.b,
                            validationInfo.e,
                            validationInfo.a
                        )
                        router.showValidationDialog(validationData)
                    }
                    else -> {
                        VkPhoneValidationManager.c(AuthLibBridge.b, activity, validationInfo, true, 48)
                    }
                }
            }

            error is AuthException.NeedSignUpException -> {
                val additionalData = VkAdditionalSignUpData(
                    error.a,
                    error.b,
                    error.c,
                    authMetaInfo,
                    error.d
                )
                AuthLib.a(AuthFailureCallbacks(
                    onFallback = onError,
                    onSuccess = onSuccess
                ))
                router.openAdditionalSignUp(additionalData)
            }

            error is AuthException.DeactivatedUserException -> {
                val deactivatedData = VkPassportRouterInfo(
                    error.a,
                    error.b,
                    authMetaInfo
                )
                AuthLib.a(DeactivatedUserAuthCallback(
                    onError = onError,
                    onSuccess = onSuccess
                ))
                router.openPassport(deactivatedData)
            }

            error is AuthException.BannedUserException -> {
                val banData = VkBanRouterInfo(
                    error.a,
                    authMetaInfo
                )
                AuthLib.a(BannedUserAuthCallback(
                    onError = onError,
                    onSuccess = onSuccess
                ))
                router.openBan(banData)
            }

            error is AuthException.EmailSignUpRequiredException -> {
                val emailData = VkEmailRequiredData.a_2.a(
                    error,
                    AuthLibBridge.e().e(),
                    authMetaInfo
                )
                AuthLib.a(AuthSuccessCallbacks(
                    onFallback = onError,
                    onSuccess = onSuccess
                ))
                router.openEmailRequired(emailData)
            }

            else -> return false
        }
        return true
    }
}
