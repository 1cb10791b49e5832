/*
 * Drives the fullscreen password screen, which offers three paths: password login, a switch to
 * phone-based login, or password restore. The typed password lives in the password field, which
 * onPasswordChanged updates and login reads. loginByPhone validates through ValidatePhoneHelper
 * with progress, marks the sign-up meta info as BY_PHONE, then either passes the result to
 * PhoneValidationNavigator or opens a verification screen. attachView fills the view from
 * passwordData or sends the user back when it is null.
 */
package com.vk.auth.fullscreenpassword

import vk.auth.ui.VkApiErrorKt
import callbacks.AuthCallbacks
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.restore.RestoreNavValue
import com.vk.auth.restore.RestoreReason
import com.vk.auth.screendata.VerificationScreenData
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.api.states.VkAuthState
import errors.CommonError
import lambdas.PasswordPresenterCallback
import oauth.PhoneValidationNavigator
import auth.confirmation.ConfirmPhoneView
import passwordscreen.PasswordPresenter

class FullscreenPasswordPresenter(val passwordData: FullscreenPasswordData?) :
    BasePasswordAuthPresenter<ConfirmPhoneView>(), PasswordPresenter {

    val loginHelper = PhoneValidationNavigator(appContext, authModel, getSignUpRouter())
    var password = ""

    override fun loginByPhone() {
        // With no data, phone login does nothing at all, not even the funnel event.
        val data = passwordData ?: return
        RegistrationFunnelsTracker.track(SchemeStatSak.TypeRegistrationItem.EventType.SELECT_AUTH_BY_PHONE)
        // The login is sent as a phone only when it is a phone number; otherwise only useLogin
        // identifies the account.
        val phone = if (data.phone) data.login else null
        val info = ValidatePhoneHelper.ValidationInfo(
            data.useLogin,
            phone,
            authModel.getAuthConfig().getPhoneCountry(),
            true,
            true
        )
        // This callback only adds a funnel event for account-blocked API errors; showing errors is
        // left to the handler passed to subscribeWithErrorHandler.
        val callback = ValidatePhoneHelper.ValidationCallback(onError = { error: Throwable ->
            if (error is VKApiExecutionException && VkApiErrorKt.isAccountBlockedError(error)) {
                RegistrationFunnelsTracker.track(SchemeStatSak.TypeRegistrationItem.EventType.ALERT_NO_AVAILABLE_FACTORS)
            }
        })
        addDisposable(
            subscribeWithErrorHandler(
                withProgress(ValidatePhoneHelper.validatePhone(info, callback), true),
                { result: VkAuthValidatePhoneResult ->
                    getSignUpData().authMetaInfo =
                        getSignUpData().authMetaInfo.copy(jalsaVelSource = JalsaVelSource.BY_PHONE)
                    // A phone login goes straight to the navigator with the validation result.
                    if (data.phone) {
                        loginHelper.onPhoneValidated(data.login, result, false)
                    } else {
                        val login = data.login
                        // Masked phone digits are shown as middle dots
                        val maskedPhone = result.phoneMask?.replace('*', '\u00b7')
                        // For a non-phone login the screen shows the mask with '*' replaced by
                        // middle dots, so "***-12" becomes "··-12"; with no mask, the login is
                        // shown instead.
                        ValidatePhoneHelper.openVerificationScreen(
                            loginHelper.context,
                            screenData = VerificationScreenData.Login(
                                login,
                                maskedPhone ?: login,
                                result.sid,
                                true,
                                true
                            )
                        )
                    }
                },
                { commonError: CommonError ->
                    val error = commonError.error
                    commonError.handle { showError(error) }
                },
                null
            )
        )
    }

    /**
     * This screen reports itself to stats as UNKNOWN.
     */
    override fun getScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.UNKNOWN
    }

    override fun restorePassword() {
        // The login may be null here when no data was given.
        getAuthRouter().openRestore(
            RestoreReason.ForgetPassword(
                passwordData?.login,
                getSignUpData().authParams,
                RestoreNavValue.AUTH_SCREEN
            )
        )
    }

    /**
     * Whitespace-only input counts as blank, so "   " gives false.
     */
    override fun canLogin(): Boolean {
        return password.isNotBlank()
    }

    override fun login() {
        // With no data an empty login is still sent, together with the typed password.
        val login = passwordData?.login ?: ""
        authorize(
            VkAuthState.byPassword(true, login, password, getSignUpData().authParams),
            BasePasswordPresenterAuthObserver(),
            getSignUpData().metaInfo.copy(jalsaVelSource = JalsaVelSource.BY_LOGIN),
            AuthCallbacks(authCallback = PasswordPresenterCallback(this, 9))
        )
    }

    override fun attachView(view: ConfirmPhoneView) {
        super.attachView(view)
        val data = passwordData
        if (data != null) {
            // With null data goBack is called, but the remaining setup below still runs on the
            // view.
            view.setFieldState(data.login, data.phone)
        } else {
            view.goBack()
        }
        // The keyboard is shown only when the data explicitly asks for it.
        if (data?.showKeyboard == true) {
            view.showCodeInput()
        }
        val message = getSignUpData().message
        if (message != null) {
            view.showMessage(message)
        }
        // The resend timer starts hidden and appears only on onResendTimerRequested.
        this.view?.hideResendTimer()
        this.view?.setButtonEnabled(password.isBlank())
    }

    override fun onResendTimerRequested() {
        view?.showResendTimer()
    }

    override fun onPasswordChanged(value: String) {
        password = value
        view?.hideResendTimer()
        // The button state is recomputed from the current password on each edit, using the same
        // expression as attachView.
        view?.setButtonEnabled(password.isBlank())
    }
}
