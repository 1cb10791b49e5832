/*
 * Drives the password step of sign-up, starting from the password already held in the sign-up
 * data. On attach it puts that password into the view, reports the session id if there is one and
 * disables submit. When the strong-password feature is on, it also watches password edits. Edits
 * are debounced and handled on the main scheduler, and the subscription is added to the base
 * presenter's disposables. passwordErrorShown is shared with the check result and error lambdas,
 * and pendingCheck is disposed both before a new check and in onDestroy.
 */
package com.vk.auth.enterpassword

import app.navigation8.SuperappBridges
import app.callbacks.FunctionConsumer
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.toggle.anonymous.SakFeatures
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.disposables.Disposable
import ui.animation.DisposableUtils
import schedulers.SchedulersProvider
import app.signup.PasswordView
import app.signup.SignUpState
import textevents.TextChangeEvent

class EnterPasswordPresenter : BaseAuthPresenter<PasswordView>() {

    val signUpValidator = SignUpState(signUpDataHolder())
    /**
     * The error lambda sets this to true after showing an error and the result lambda sets it back
     * to false, so only one error message is shown between successful checks.
     */
    var passwordErrorShown = false
    var savedPassword: String = signUpDataHolder().password.orEmpty()
    /**
     * The in-flight password check, if any; its isDisposed state also tells the change handler
     * whether a check is still running.
     */
    var pendingCheck: Disposable? = null
    var password: String = savedPassword
    /**
     * Falls back to 8 when there are no sign-up params or they give no minimum length.
     */
    val minPasswordLength: Int = signUpDataHolder().signUpParams?.minPasswordLength ?: 8

    class PasswordIsTooShortException : IllegalStateException()
    class PasswordEqualityException : IllegalStateException()

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.PASSWORD

    override fun attachView(view: PasswordView) {
        super.attachView(view)
        // Both arguments start from the same stored value, so on first attach the view gets the
        // saved password twice.
        this.view?.setPasswords(savedPassword, password)
        val sid = signUpDataHolder().sid
        if (sid != null) {
            statSender.onSidReceived(signUpDataHolder(), sid)
        }
        if (SakFeatures.Type.FEATURE_STRONG_PASSWORD.hasFeatureEnabled()) {
            val subscription = view.passwordChanges()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(SchedulersProvider.main())
                .subscribe(FunctionConsumer(2) { event: Any? ->
                    val password = (event as TextChangeEvent).text().toString()
                    // skip re-checking the same password while a check is still running
                    if (savedPassword == password && pendingCheck?.isDisposed == false) return@FunctionConsumer
                    if (password.isNotEmpty()) {
                        pendingCheck?.dispose()
                        SuperappBridges.superappApi
                        val holder = signUpValidator.signUpData
                        val firstName = holder.firstName
                        val lastName = holder.lastName
                        val birthday = holder.birthday?.toString()
                        val phone = holder.phone
                        throw NullPointerException()
                    } else {
                        // A cleared field hides any error instead of starting a check.
                        this.view?.hideError()
                    }
                }::accept)
            DisposableUtils.addTo(disposables, subscription)
        }
        // Runs whether or not the strong-password feature is on, so submit always starts disabled.
        view.setSubmitEnabled(isEnabled = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingCheck?.dispose()
    }
}
