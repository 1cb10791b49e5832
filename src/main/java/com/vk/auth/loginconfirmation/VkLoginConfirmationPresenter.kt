/*
 * Presents the login-confirmation screen. On attach it either loads confirmation data or clears
 * the input, depending on the ban state from the auth bridge. Allow and deny clicks subscribe a
 * confirm request and turn its result or error into a status on the view. The action on either
 * error status repeats the matching click.
 */
package com.vk.auth.loginconfirmation

import android.content.Context
import app.navigation8.SuperappBridges
import app.navigation8.UserBanState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import auth.loginconfirmation.LoginConfirmationPresenter
import auth.loginconfirmation.LoginConfirmationView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.superapp.api.dto.restore.VkRestoreConfirmInstantResult
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import ui.animation.DisposableUtils

class VkLoginConfirmationPresenter(
    override val context: Context,
    val sourceId: Int
) : BaseAuthPresenter<LoginConfirmationView>(), LoginConfirmationPresenter {
    /**
     * Holds the observers created by allow and deny clicks, added through DisposableUtils so they
     * can be disposed together.
     */
    val compositeDisposable = CompositeDisposable()

    fun createRequest(
        allow: Boolean
    ): SingleDoFinally<VkRestoreConfirmInstantResult> {
        SuperappBridges.superappApi
        // The request cannot be built here, so this always fails
        throw NullPointerException()
    }

    override fun getScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.UNKNOWN
    }

    fun loadData() {
        SuperappBridges.superappApi
        // The request cannot be built here, so this always fails
        throw NullPointerException()
    }

    override fun onRetryClick() {
        loadData()
    }

    /**
     * Each error status repeats its own action after showing the timer, so a failed allow is
     * retried as an allow. Every other status, including success and unknown, only clears the
     * input.
     */
    override fun onStatusActionClick(statusType: VkLoginConfirmationStatusType) {
        when (statusType) {
            VkLoginConfirmationStatusType.ERROR_ALLOW -> {
                view?.showTimer()
                onAllowClick()
            }
            VkLoginConfirmationStatusType.ERROR_DENY -> {
                view?.showTimer()
                onDenyClick()
            }
            else -> {
                view?.clearInput()
            }
        }
    }

    override fun onAllowClick() {
        val observer = subscribeWithCommonError(
            createRequest(true).doOnSubscribe {
                view?.hideLoading()
            },
            {
                // A SUCCESS result shows SUCCESS_ALLOW; any other result value shows
                // ALREADY_CONFIRMED.
                view?.showStatus(
                    if (it == VkRestoreConfirmInstantResult.SUCCESS) VkLoginConfirmationStatusType.SUCCESS_ALLOW else VkLoginConfirmationStatusType.ALREADY_CONFIRMED
                )
            },
            { commonError ->
                val error = commonError.error
                // ERROR_ALLOW is the status that onStatusActionClick maps back to onAllowClick,
                // which gives the user a retry. The error is also logged and the handler's default
                // view shown.
                view?.showStatus(VkLoginConfirmationStatusType.ERROR_ALLOW)
                VKCLogger.logError(error)
                commonError.showDefaultView()
            },
            null
        )
        DisposableUtils.add(compositeDisposable, observer)
    }

    override fun onDenyClick() {
        val observer = subscribeWithCommonError(
            createRequest(false).doOnSubscribe {
                view?.showSuccess()
            },
            {
                // Mirrors the allow branch: SUCCESS shows SUCCESS_DENY, and any other result shows
                // ALREADY_CONFIRMED.
                view?.showStatus(
                    if (it == VkRestoreConfirmInstantResult.SUCCESS) VkLoginConfirmationStatusType.SUCCESS_DENY else VkLoginConfirmationStatusType.ALREADY_CONFIRMED
                )
            },
            { commonError ->
                val error = commonError.error
                // ERROR_DENY sends the status action back to onDenyClick for a retry.
                view?.showStatus(VkLoginConfirmationStatusType.ERROR_DENY)
                VKCLogger.logError(error)
                commonError.showDefaultView()
            },
            null
        )
        DisposableUtils.add(compositeDisposable, observer)
    }

    override fun attachView(view: LoginConfirmationView) {
        super.attachView(view)
        val vkAuthDelegateInternal = SuperappBridges.superappAuth
        // The auth bridge is cast to UserBanState. A banned state loads confirmation data;
        // otherwise the input is cleared through the view parameter itself, which needs no null
        // check.
        if ((vkAuthDelegateInternal as UserBanState).isBanned()) {
            loadData()
        } else {
            view.clearInput()
        }
    }
}
