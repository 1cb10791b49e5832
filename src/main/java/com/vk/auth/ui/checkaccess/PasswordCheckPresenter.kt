package com.vk.auth.ui.checkaccess

import android.content.Context
import android.content.Intent
import authrouter.CheckAccessRouter
import app.context3.ContextHolder
import app.navigation8.SuperappBridges
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.verification.checkaccess.VkCheckAccessRequiredData
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import listeners.ListenerRegistry
import passwordcheck.AltPotentialOrders
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class PasswordCheckPresenter(
    internal val context: Context,
    internal val view: AltPotentialOrders,
    router: ContextHolder
) : CommonApiErrorHandler {

    companion object {
        /**
         * Dismisses the password sheet, then opens the bottom-sheet activity with the token,
         * masked phone and both access flags.
         */
        fun startCheckAccessActivity(
            instance: PasswordCheckPresenter,
            checkPasswordData: PasswordCheckInitStructure,
            hasPassword: Boolean
        ) {
            (instance.view as BasePasswordCheckFragment).apply {
                // Set before dismiss() so anything reacting to the dismiss already sees the flag.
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

    private val router: CheckAccessRouter = router
    private val disposables = CompositeDisposable()
    /**
     * Lazy, so the fragment builds the handler on first use, not at construction.
     */
    private val lazyErrorHandler by lazy { (view as BasePasswordCheckFragment).createErrorHandler() }

    internal var initResponse: InitPasswordCheckResponse? = null
    /**
     * Read with !! by the SMS-code requests.
     */
    internal var token: String? = null

    fun processCheckPasswordData(checkPasswordData: PasswordCheckInitStructure) {
        // Stored first, because the SMS-code requests read it with !!.
        token = checkPasswordData.token
        SuperappBridges.superappApi
    }

    override val errorHandler: ListenerRegistry
        get() = lazyErrorHandler
}
