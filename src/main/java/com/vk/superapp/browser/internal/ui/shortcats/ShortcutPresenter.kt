/*
 * Opens the mini app for one app id when launched from a shortcut. loadApp branches on isBanned()
 * from the auth bridge. When that returns false, it shows the fast-login sheet. When it returns
 * true, it resolves the app URL and embeds a VkBrowserFragment. The auth listener reacts only to
 * success, by calling loadApp again. Subscriptions go into a shared bag that the activity clears
 * on destroy.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import app.auth.events.AuthView
import app.navigation8.SuperappBridges
import app.navigation8.UserBanState
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.SignUpData
import com.vk.auth.oauth.e_2
import com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment
import com.vk.auth.validation.VkPhoneValidationCompleteResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.utils.WebLogger
import kz.belmevo.android.app.R
import app.launch.ResolvingResult
import network.VkConfig
import app.auth.oauth.UiEvent
import resolver.AppResolver
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableBag
import shortcuts.ShortcutView
import ui.animation.DisposableUtils

class ShortcutPresenter(val view: ShortcutView, val appId: Long) {

    /**
     * The activity's onDestroy clears this bag, dropping any pending resolve callbacks.
     */
    val disposables = DisposableBag()

    /**
     * Every callback except onAuthSuccess is a no-op, so this listener only re-triggers loading
     * after login.
     */
    val listener = object : AuthView {
        override fun showSignUp() = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showMessage(token: String) = Unit
        override fun showError() = Unit
        override fun showPhoneError(reason: VkPhoneValidationErrorReason) = Unit
        override fun showRequirement(additionalOauthAuthResult: UiEvent) = Unit
        override fun showCancel() = Unit
        override fun openOAuth(result: e_2) = Unit
        override fun onAuthSuccess(authResult: AuthResult) = loadApp()
        override fun onSignUpData(elapsedRealtime: Long, signUpData: SignUpData) =
            Unit

        override fun onPhoneValidated(result: VkPhoneValidationCompleteResult) =
            Unit
        override fun showRetry() = Unit
        override fun finish() = Unit
    }

    /**
     * This casts the view to ShortcutActivity, so any other ShortcutView implementation would
     * throw ClassCastException. It runs on the first load, on the retry button and after auth
     * success.
     */
    fun loadApp() {
        (view as ShortcutActivity).errorContainer.k()
        if (!(SuperappBridges.superappAuth as UserBanState).isBanned()) {
            SuperappBridges.superappAuth
            VkFastLoginBottomSheetFragment.a_2()
                .c(
                    (view as ShortcutActivity).supportFragmentManager,
                    "ShortcutAuth"
                )
            (view as ShortcutActivity).errorContainer.v()
        } else {
            SuperappBridges.superappApi
            val observer = AppResolver.resolve(null, "https://${VkConfig.baseDomain}/app$appId")
                .subscribe({ result: ResolvingResult ->
                    val activity = view as ShortcutActivity
                    // The fragment is added only when the container is empty, so repeated loads
                    // after retry or login do not stack browser fragments.
                    if (activity.supportFragmentManager.findFragmentById(R.id.vk_miniapp_container_id) == null) {
                        activity.supportFragmentManager.beginTransaction().apply {
                            add(
                                R.id.vk_miniapp_container_id,
                                VkBrowserFragment.b_2.b(
                                    result.app,
                                    result.embeddedUrl.viewUrl,
                                    activity.intent?.getStringExtra("ref"),
                                    56
                                ),
                                "shortcut_open"
                            )
                            commit()
                        }
                    }
                }, { throwable ->
                    WebLogger.d(throwable)
                    (view as ShortcutActivity).errorContainer.v()
                })
            // Keeping the subscription in the bag ties its lifetime to the activity.
            DisposableUtils.addTo(disposables, observer)
        }
    }
}
