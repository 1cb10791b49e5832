// Stands in for the VK ID kit's base sign-in presenter (com.vk.auth.base.BaseAuthPresenter, not served): what the
// tree's error and phone-validation callbacks reach on it, and the screen its presenters report themselves as.
// The kit reports its statistics to the sender the host configures it with (none here: a sender that drops them);
// an error its presenters leave to the base goes to the kit's log. As the screens' presenter (AuthPresenter) it holds
// the attached view; the lifecycle steps do nothing unless a presenter overrides them. The kit's sign-in service (VK's
// OAuth server, which checks a login and password) is not here: a direct sign-in is always refused as incorrect login
// data; the host enables no external OAuth service.
package com.vk.auth.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callbacks6.AuthPresenter
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.AuthLib
import com.vk.auth.main.SignUpDataHolder
import com.vk.auth.main.AuthRouter
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.SignUpStrategy
import com.vk.auth.main.StrategyInfo
import com.vk.auth.ui.fastlogin.AuthSuccessAction
import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.oauth.VkOAuthService
import app.error3.ApiErrorHandler
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.AuthAnswer
import com.vk.superapp.core.utils.VKCLogger
import com.vk.api.sdk.exceptions.ApiErrorViewType
import com.vk.auth.internal.AuthLibBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import vk.auth.ui.VkErrorMapper

abstract class BaseAuthPresenter<V : AuthView> : AuthPresenter<V> {
    /** The screen attached by [attachView]; null before. */
    var view: V? = null

    /** The context the screen's texts are read from (the kit's, as the host set it up). */
    open val context: Context get() = AuthLibBridge.getContext()

    /** The presenter's subscriptions, disposed when it is destroyed. */
    val disposables = CompositeDisposable()

    /** The sign-up data the kit's sign-up steps share. */
    fun signUpDataHolder(): SignUpDataHolder = sharedSignUpData

    /** How many of the presenter's requests run ([o]) and how many of them show the screen's progress ([p]); [l0] and
     *  [m0] set them (R8 names). */
    @JvmField var o: Int = 0
    @JvmField var p: Int = 0

    fun l0(count: Int) {
        o = count
    }

    fun m0(count: Int) {
        p = count
    }

    override fun attachView(view: V) {
        this.view = view
    }

    override fun restoreState(state: Bundle) {}
    override fun onCreate() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {
        disposables.dispose()
    }

    open val statSender: AuthStatSender = object : AuthStatSender {
        override fun onValidateSuccess() {}
        override fun onValidateFailed(error: Throwable) {}
    }

    open fun handleError(error: Throwable) {
        VKCLogger.logError(error)
    }

    /** The external OAuth services the host enables for the kit's screens: none. */
    open val oAuthServices: List<VkOAuthService> get() = emptyList()

    /** The router of the kit's activity on screen, which hosts the presenter's screen. */
    val authRouter: AuthRouter get() = AuthRouter.current!!

    /** The router of the kit's sign-up steps, which the kit's activity sets when it hosts them: the host's activity sets
     *  none (it opens no sign-up), so asking for it before is an error. */
    fun router(): SignUpRouter = SignUpRouter.current ?: throw IllegalStateException("No sign-up router is set")

    /** Told how a sign-in the presenter started ended. Nested rather than inner, so a top-level class can extend it:
     *  the [presenter] it reports to is passed in (the presenter's own observers pass the presenter; one without a
     *  presenter leaves its errors to the kit's log). */
    open class PresenterAuthObserver(private val presenter: BaseAuthPresenter<*>? = null) {
        open fun onIncorrectLoginData() {
            onPresenterError(AuthException.IncorrectLoginDataException())
        }

        /** A sign-in that failed otherwise: the presenter handles the error. */
        open fun onError(throwable: Throwable) {
            onPresenterError(throwable)
        }

        private fun onPresenterError(error: Throwable) {
            if (presenter != null) presenter.handleError(error) else VKCLogger.logError(error)
        }

        open fun onCommonError(authState: VkAuthState, answer: AuthAnswer, commonError: ApiErrorHandler) {
            commonError.showError {}
        }
    }

    /** A sign-in a screen finished itself (the URL check's token): it goes to every auth callback of the kit. */
    open fun onAuthSuccess(result: AuthResult) {
        AuthLib.forEachCallback(AuthSuccessAction(result))
    }

    /** Signs in with [authState] (a login and password): refused, see the header. */
    fun startAuth(authState: VkAuthState, observer: PresenterAuthObserver = PresenterAuthObserver(this), metaInfo: VkAuthMetaInfo = VkAuthMetaInfo.DEFAULT) {
        observer.onIncorrectLoginData()
    }

    /**
     * Runs [single] and hands its value to [onSuccess] on the main thread; a failure goes to [onError] as a common
     * error the screen may show itself (custom) or as the kit's mapped message on the view (default view). [doFinally]
     * runs after either.
     */
    fun <T : Any> subscribeWithCommonError(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (ApiErrorHandler) -> Unit,
        doFinally: (() -> Unit)?,
    ): Disposable = single
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { doFinally?.invoke() }
        .subscribe({ onSuccess(it) }, { onError(ViewErrorHandler(it)) })

    /** Runs [this] request on the io scheduler and hands its answer to [onSuccess] on the main thread; a failure goes to
     *  [onError] as a common error (see [subscribeWithCommonError]). */
    fun <T : Any> Single<T>.subscribeIoUi(onSuccess: (T) -> Unit, onError: (ApiErrorHandler) -> Unit): Disposable =
        subscribeWithCommonError(subscribeOn(Schedulers.io()), onSuccess, onError, null)

    /** Keeps [this] subscription in [disposables], which dispose it with the presenter's others. */
    fun Disposable.addTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }

    /** A common error of this presenter's request: its default view is the kit's message for it on the screen. */
    private inner class ViewErrorHandler(error: Throwable) : ApiErrorHandler(error) {
        override val errorViewType: ApiErrorViewType get() = ApiErrorViewType.CUSTOM

        override fun showDefaultView() {
            view?.handleAuthError(VkErrorMapper.mapError(AuthLibBridge.getContext(), error, true))
        }
    }

    /** The delegate a presenter's sign-up steps hand their sign-in to. */
    interface AuthDelegate : authflow.AuthDelegate

    /** The sign-up strategy of the presenter's sign-up steps: over the shared sign-up data and the sign-up router
     *  ([router]), through the data screens in their order. */
    val signUpStrategy: SignUpStrategy
        get() = SignUpStrategy(context, signUpDataHolder(), router(), StrategyInfo(SignUpRouter.DataScreen.values().toList()))

    /** The delegate the presenter's sign-up steps hand the sign-in they end in to: a signed-in result goes to the kit's
     *  auth callbacks ([onAuthSuccess]), a failure to [handleError]; the subscription is kept in [disposables]. */
    val authDelegate: AuthDelegate = object : AuthDelegate {
        override fun proceed(authObservable: Observable<AuthResult>) {
            disposables.add(authObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ onAuthSuccess(it) }, { handleError(it) }))
        }
    }

    /** The screen the presenter stands for, in the kit's statistics. */
    abstract override fun getScreen(): AuthStatSender.Screen

    private companion object {
        val sharedSignUpData = SignUpDataHolder()
    }
}
