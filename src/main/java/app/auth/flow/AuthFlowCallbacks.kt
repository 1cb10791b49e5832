/*
 * Turns view events after phone validation into auth observables passed to onAuthResult, or into a
 * call to onFallback. A postponed or unlinked validation and a Public result both use the silent
 * token exchange built from jalsaVelData and metaInfo.b. An Internal result signs in afresh with
 * the validated sid and hash. The class never subscribes to the observables it builds, and only
 * showPhoneError and onPhoneValidated do anything.
 */
package app.auth.flow

import android.content.Context
import app.auth.events.AuthView
import app.auth.oauth.UiEvent
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpData
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.jalsavel.JalsaVelInfoUtils
import com.vk.superapp.api.dto.auth.VkCheckSilentTokenStep
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.core.Observable as Outcome

internal class AuthFlowCallbacks(
    private val appContext: Context,
    private val metaInfo: VkAuthMetaInfo,
    private val jalsaVelData: com.vk.superapp.core.api.models.AuthAnswer.b_2?,
    private val authState: VkAuthState,
    private val onAuthResult: (Outcome<AuthResult>) -> Unit,
    private val onFallback: () -> Unit,
) : AuthView {
    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun showSignUp() = Unit

    override fun showPhoneError(reason: VkPhoneValidationErrorReason) {
        AuthLib.d(this)
        val silentData = jalsaVelData
        // Any other reason, or a null jalsaVelData, goes to onFallback, so without silent data
        // LATER and UNLINK fall back too.
        if (silentData != null && (reason == VkPhoneValidationErrorReason.LATER || reason == VkPhoneValidationErrorReason.UNLINK)) {
            // validation postponed or unlinked: record the step and continue with the silent token exchange
            authState.d.add(VkCheckSilentTokenStep.PHONE_VALIDATION)
            val silentInfo = JalsaVelInfoUtils.d(
                silentData.a,
                silentData.c,
                silentData.b,
                metaInfo.b
            )
            onAuthResult(com.vk.auth.VkAuthHelper.exchangeSilentUser(appContext, authState, silentInfo, metaInfo))
        } else {
            onFallback()
        }
    }

    override fun onAuthSuccess(authResult: AuthResult) {
    }

    override fun onSignUpData(t: Long, signUpData: SignUpData) {
    }

    override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) {
        AuthLib.d(this)
        val exchangeObservable = when (result) {
            is VkPhoneValidationCompleteResult.Internal -> {
                // auth state that signs in with the validated phone's sid and hash
                val newAuthState = VkAuthState(0)
                // A new VkAuthState(0) is filled here instead of the existing authState, which
                // only supplies its steps.
                newAuthState.c.put("grant_type", "phone_activation_sid")
                newAuthState.c.put("sid", result.b)
                newAuthState.c.put("hash", result.c)
                // Carries over the steps already recorded on authState, such as PHONE_VALIDATION
                // added in showPhoneError.
                newAuthState.d.addAll(authState.d)
                com.vk.auth.VkAuthHelper.fastLogin(appContext, newAuthState, metaInfo)
            }

            is VkPhoneValidationCompleteResult.Public -> {
                // Without jalsaVelData the method returns, and neither onAuthResult nor onFallback
                // is called; the else branch does the same for any other result type.
                val silentData = jalsaVelData ?: return
                val silentInfo = JalsaVelInfoUtils.d(
                    silentData.a,
                    silentData.c,
                    silentData.b,
                    metaInfo.b
                )
                com.vk.auth.VkAuthHelper.exchangeSilentUser(appContext, authState, silentInfo, metaInfo)
            }

            else -> return
        }
        onAuthResult(exchangeObservable)
    }

    override fun openOAuth(result: com.vk.auth.oauth.e_2) {
    }

    override fun showRequirement(additionalOauthAuthResult: UiEvent) {}

    override fun showMessage(token: String) {}
    override fun finish() {}
    override fun showError() {}
    override fun showRetry() {}
    override fun showCancel() {}
}
