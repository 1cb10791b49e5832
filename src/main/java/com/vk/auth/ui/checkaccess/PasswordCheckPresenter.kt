/*
 * Presenter for the password-check dialog. It keeps the view, the router, the init response, the
 * token and the disposables of its requests. checkPassword sends the password and routes the
 * answer through the callback classes in this package, which read and write initResponse and token
 * on the presenter. subscribeSafely is the shared plumbing behind those requests.
 * startCheckAccessActivity ends the flow by opening the check-access bottom sheet.
 */
package com.vk.auth.ui.checkaccess

import android.content.Context
import android.content.Intent
import app.context.ContextHolder as CheckAccessRouter
import app.context.ContextHolder
import app.navigation8.SuperappBridges
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.verification.checkaccess.VkCheckAccessRequiredData
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import listeners.ListenerRegistry
import app.passwordcheck.AltPotentialOrders
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.error3.ApiErrorHandler
import app.error3.CustomErrorHandler
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PasswordCheckPresenter(
    internal val context: Context,
    internal val view: AltPotentialOrders,
    router: ContextHolder
) : CommonApiErrorHandler {

    companion object {
        /**
         * Flags the fragment as dismissed and closes its dialog. It then starts the bottom-sheet
         * auth activity with a VkCheckAccessRequiredData extra under validateAccessData, built
         * from the presenter's token, the masked phone, the phone flag and hasPassword.
         */
        fun startCheckAccessActivity(
            instance: PasswordCheckPresenter,
            checkPasswordData: PasswordCheckInitStructure,
            hasPassword: Boolean
        ) {
            (instance.view as BasePasswordCheckFragment).apply {
                wasDismissed = true
                dialog?.dismiss()
            }

            val hasPhone = checkPasswordData.hasPhone
            (instance.router as ContextHolder).apply {
                val activity = DefaultAuthActivity
                val context = context
                val intent = Intent(context, DefaultAuthActivity.BottomSheetActivity::class.java).apply {
                    putExtra(
                        "validateAccessData",
                        VkCheckAccessRequiredData(instance.token, checkPasswordData.maskedPhone, hasPhone, hasPassword)
                    )
                }
                context.startActivity(intent)
            }
        }
    }

    val router: CheckAccessRouter = router
    /**
     * Every request started through subscribeSafely is added here.
     */
    val disposables = CompositeDisposable()
    /**
     * Built only on the first read of errorHandler, so the fragment cast happens then and not at
     * construction.
     */
    private val lazyErrorHandler by lazy { (view as BasePasswordCheckFragment).r1() }

    /**
     * Written by InitFlowLambda; AccessFactorHandlerLambda starts the SMS flow only when its
     * accessFactor2 is SMS_CODE.
     */
    internal var initResponse: InitPasswordCheckResponse? = null
    /**
     * Read with !! by the authAlt calls, so it has to be set beforehand from the check data.
     */
    internal var token: String? = null

    /**
     * Copies the check's token onto the presenter for later authAlt and check-access calls.
     */
    fun processCheckPasswordData(checkPasswordData: PasswordCheckInitStructure) {
        token = checkPasswordData.token
        SuperappBridges.superappApi
    }

    /**
     * Checks [password] for the check's token: the continue button shows loading while the request runs
     * (LoadingStateLambda), the answer goes to AccessFactorHandlerLambda, a failure is shown under the field
     * (CommonErrorRouteLambda).
     */
    fun checkPassword(password: String, checkPasswordData: PasswordCheckInitStructure) {
        // Subscription travels upward: the io switch in subscribeSafely comes first, then the
        // mainThread subscribeOn. As a result, doOnSubscribe updates the button on the main
        // thread, and the inner io subscribeOn runs the network call itself on io.
        SuperappBridges.superappApi.checkPassword(checkPasswordData.token!!, password)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { LoadingStateLambda(this).invoke(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeSafely(
                AccessFactorHandlerLambda(this, checkPasswordData),
                CommonErrorRouteLambda(this)
            ) { (view as BasePasswordCheckFragment).continueBtn.setLoading(false) }
    }

    /**
     * Runs [this] request on the io scheduler and hands its answer to [onSuccess] on the main thread; a failure goes to
     * [onError] as an error the screen shows itself. [doFinally] runs after either.
     */
    fun <T : Any> Single<T>.subscribeSafely(
        onSuccess: (T) -> Unit,
        onError: (ApiErrorHandler) -> Unit,
        doFinally: (() -> Unit)?
    ): Disposable = subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { doFinally?.invoke() }
        .subscribe({ onSuccess(it) }, { onError(CustomErrorHandler(it)) })
        .also { disposables.add(it) }

    /**
     * Exposes the lazily built delegate; the first read creates it.
     */
    val errorHandler: DefaultCommonApiErrorViewDelegate
        get() = lazyErrorHandler
}
