package com.vk.auth

import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import android.util.Log
import app.navigation8.SuperappBridges
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.states.VkAuthState
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

/**
 * Публичный класс для валидации телефона и верификация по ней
 */
object ValidatePhoneHelper {

    /**
     * Every handler defaults to a no-op, so callers pass only the ones they need.
     */
    class ValidationCallback @JvmOverloads constructor(
        val onValidatePhoneSuccess: (VkAuthValidatePhoneResult) -> Unit = {},
        val onValidatePhoneError: (Throwable) -> Unit = {},
        val onSubscribe: (Disposable) -> Unit = {},
        val doFinally: () -> Unit = {}
    ) {
        // Default callbacks do nothing
        object ValidationSuccessCallback : Function1<VkAuthValidatePhoneResult, Unit> {

            override fun invoke(vkAuthValidatePhoneResult: VkAuthValidatePhoneResult) {
            }
        }

        object ValidationErrorCallback : Function1<Throwable, Unit> {

            override fun invoke(throwable: Throwable) {

            }
        }

        object ValidationStatusCallback : Function1<Disposable, Unit> {

            override fun invoke(disposable: Disposable) {

            }
        }

        object ValidationCompleteCallback : Function0<Unit> {

            override fun invoke() {

            }
        }
    }

    object ValidatePhoneResultTracker : Function1<Any?, Unit> {

        override fun invoke(any: Any?) {
            // The value must be a non-null VkAuthValidatePhoneResult; anything else, including
            // null, makes this cast throw.
            val result = any as VkAuthValidatePhoneResult

            // Overwrites any sid stored earlier, so the funnel tracker keeps only the latest
            // validation.
            RegistrationFunnelsTracker.sid = result.sid
        }
    }

    /**
     * Stores the entered phone and country in the sign-up data and opens the libverify screen,
     * or the phone verification screen when libverify screen data can't be created
     *
     * @param router sign-up strategy with context, sign-up data and router
     * @param data entered phone, country and validate phone result
     */
    @JvmStatic
    fun routeToSignUpVerification(router: SignUpStrategy, data: ValidatePhoneInput) {
        // Country may be null and still overwrites any earlier value; both fields are stored
        // before either screen opens.
        with(data) {
            router.dataHolder.run {
                this.country = data.country
                this.phone = data.phone
            }
            val signUpRouter = router.router
            // The same silent flag goes into libverify screen creation and, on the fallback path,
            // into isCallReset.
            val silent = router.dataHolder.isSilent
            // create returns null when no libverify screen can be built; that null selects the
            // plain phone verification screen below.
            val libverifyScreen = LibverifyScreenData.create(
                router.context,
                phone,
                vkAuthValidatePhoneResult,
                false,
                silent,
                false
            )
            if (libverifyScreen != null) {
                signUpRouter.showLibverifyScreen(libverifyScreen)
            } else {
                // masked gets the formatted phone for display, while phone keeps the raw entered
                // string.
                val formattedPhone = VkPhoneFormatUtils.formatPhone(router.context, phone)
                signUpRouter.showVerificationScreen(
                    VerificationScreenData.Phone(
                        phone = phone,
                        maskedPhone = formattedPhone,
                        sid = vkAuthValidatePhoneResult.sid,
                        validatePhoneResult = vkAuthValidatePhoneResult,
                        canSkip = false,
                        isCallReset = silent
                    )
                )
            }
        }
    }

    /**
     * Method for signing in (Sign In): opens the screen for the first payload that is not null
     *
     * @param payload data for the auth verification screen
     * @param libverifyAuth data for the libverify auth screen
     * @param verificationInfo data for the verification info screen
     */
    fun routeToAuthPayload(
        router: AuthRouter,
        payload: VerificationPayload? = null,
        libverifyAuth: LibverifyScreenData.Auth? = null,
        verificationInfo: VerificationInfo? = null
    ) {
        // Order sets priority: payload wins over libverifyAuth, which wins over verificationInfo.
        // With all three null, nothing opens and only an error is logged.
        when {
            payload != null -> {
                with(payload) {
                    // extendedExceptionMessage is always empty on this path.
                    router.openAuthVerification(
                        initialCodeState = initialCodeState,
                        authState = authState,
                        maskedPhone = phoneMask,
                        sid = validationSid,
                        extendedExceptionMessage = "",
                        isCallReset = isSilent
                    )
                }
            }

            libverifyAuth != null -> {
                router.openLibverifyAuth(libverifyAuth)
            }

            verificationInfo != null -> {
                with(verificationInfo) {
                    // canSkip is always false here, because VerificationInfo fixes it and does not
                    // take it as a parameter.
                    router.openVerificationInfo(
                        userName = userName,
                        maskedPhone = maskedPhone,
                        sid = sid,
                        allowPush = allowPush,
                        codeState = initialCodeState,
                        canSkip = canSkip
                    )
                }
            }

            else -> {
                Log.e(
                    ValidatePhoneHelper::class.simpleName,
                    "payload is null"
                )
            }
        }
    }

    /**
     * Method for signing up (Sign Up): opens the screen for the first payload that is not null
     *
     * @param libverifySignUp data for the libverify screen
     * @param verify data for the verification screen
     * @param validateRouterInfo data for the validate phone screen
     */
    fun routeWithPayload(
        router: SignUpRouter,
        libverifySignUp: LibverifyScreenData? = null,
        verify: VerificationScreenData? = null,
        validateRouterInfo: VkValidatePhoneRouterInfo? = null
    ) {
        // Priority is libverify screen, then verification screen, then validate phone screen. With
        // all null, only an error is logged and no navigation happens.
        when {
            libverifySignUp != null -> {
                router.showLibverifyScreen(libverifySignUp)
            }

            verify != null -> {
                router.showVerificationScreen(verify)
            }

            validateRouterInfo != null -> {
                router.showValidatePhone(validateRouterInfo)
            }

            else -> {
                Log.e(
                    ValidatePhoneHelper::class.simpleName,
                    "payload is null"
                )
            }
        }
    }

    /**
     * Info for validating phone number request
     *
     * @param sid validation sid
     * @param phone user phone, can be null
     * @param libverifySupport by default true only for a not blank phone when libverify is supported
     * @param allowPush allow push
     * @param allowEmail allow email confirm
     * @param voice if pass true - code sending by voice call
     * @param forceRemoveAccessToken pass true, if need remove a previous access token
     * @param disablePartial pass true, if validation without silent
     */
    data class ValidationInfo @JvmOverloads constructor(
        val sid: String?,
        val phone: String? = null,
        val libverifySupport: Boolean = !phone.isNullOrBlank() && AuthLibBridge.getAuthModel().getLibverifyInfo().isLibverifySupported(),
        val allowPush: Boolean = false,
        val allowEmail: Boolean = false,
        val voice: Boolean = false,
        val forceRemoveAccessToken: Boolean = true,
        val disablePartial: Boolean = false,
        /** Whether the user may put the validation off, and whether it validates a sign-in (not a sign-up's phone). */
        val canPostpone: Boolean = false,
        val isValidation: Boolean = false
    )

    @JvmStatic
    fun validatePhone(
        info: ValidationInfo,
        callback: ValidationCallback
    ): ObservableDoFinally<VkAuthValidatePhoneResult> {
        SuperappBridges.superappApi
        throw NullPointerException()
    }

    /**
     * Same as validatePhone, with every callback handler left as a no-op.
     */
    fun validatePhoneWithDefaults(
        info: ValidationInfo
    ) = validatePhone(
        info = info,
        callback = ValidationCallback()
    )

    /**
     * Data for opening the auth verification screen
     *
     * @param initialCodeState initial code state for verification
     * @param authState data for authentication and user data
     * @param phoneMask masked user phone
     * @param validationSid validation sid
     * @param deviceName device name, not stored
     * @param isSilent whether the verification is silent
     */
    class VerificationPayload(
        val initialCodeState: CodeState,
        val authState: VkAuthState,
        val phoneMask: String,
        val validationSid: String,
        deviceName: String,
        val isSilent: Boolean
    )

    /**
     * @param userName nullable user name
     * @param maskedPhone masked user phone
     * @param sid sid
     * @param allowPush allow push notify
     * @param initialCodeState initial code state for verification
     * @property canSkip user can skip verify, always false
     */
    class VerificationInfo(
        val userName: String?,
        val maskedPhone: String,
        val sid: String,
        val allowPush: Boolean,
        val initialCodeState: CodeState
    ) {
        // Fixed at false; callers cannot set it through the constructor.
        val canSkip: Boolean = false
    }

    /**
     * Helper class that contain getting info about validate phone result
     * @param country country of user (can be null)
     * @param phone phone that was entered by user
     * @param vkAuthValidatePhoneResult result from validate phone request
     */
    class ValidatePhoneInput(
        val country: Country?,
        val phone: String,
        val vkAuthValidatePhoneResult: VkAuthValidatePhoneResult
    )

    /**
     * Passes false in every flag position, including the one routeToSignUpVerification fills with
     * the data holder's isSilent.
     */
    internal fun buildLibverifyScreenData(
        appContext: Context,
        phone: String,
        response: VkAuthValidatePhoneResult
    ): LibverifyScreenData? = LibverifyScreenData.create(
        appContext,
        phone,
        response,
        false,
        false,
        false
    )
}
