// Stands in for the VK kit's base presenter of the account-verification sheet
// (com.vk.superapp.verification.account.VkVerificationBasePresenter, not served), as the tree's VkVerificationAccountFragment,
// ShowLoadingAction and VerificationAccountRunnable use it: the sheet it drives ([view], set by [attachView]), its requests
// ([disposables]), the auth listener the sheet registers with AuthLib, the content to show and the bonuses info the sheet
// reports to the kit's statistics; it takes the OAuth strategies' answers ([OAuthCallbacks]). No verification service
// answers here: the content is [VerificationAccountContentState.Error], there is no exchange-token page, and the kit's
// statistics are not sent.
package com.vk.superapp.verification.account

import app.auth.events.AuthView
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.NavigationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeVkConnectNavigationItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import oauth3.OAuthCallbacks
import oauth3.VerificationAccountView

abstract class VkVerificationBasePresenter : OAuthCallbacks {

    var view: VerificationAccountView? = null

    val disposables = CompositeDisposable()

    /** Registered with AuthLib while the sheet's view lives; no kit sign-in event reaches it here. */
    val authListener: AuthView = object : AuthView {}

    val bonusesInfo = BonusesInfo()

    private var contentState: VerificationAccountContentState = VerificationAccountContentState.Error

    fun attachView(view: VerificationAccountView) {
        this.view = view
    }

    fun getContentState(): VerificationAccountContentState = contentState

    /** The page that exchanges the verified account's token: none without the kit's answer. */
    fun getExchangeTokenURL(): String? = null

    override fun onLoginFailed() {
        contentState = VerificationAccountContentState.Error
    }

    override fun onLoginCancelled() {}

    override fun onLoginResult(str: String, str2: String?) {}

    override fun onPhoneEntered(str: String) {}

    override fun onLoginFinished() {}

    override fun onLoginStarted() {}

    /** What the sheet reports about the bonuses the verification moves: no migration items without the kit. */
    class BonusesInfo {
        val hasMigrationItems: Boolean = false
        val eventId: Long? = null

        fun sendEvent(
            typeId: TypeVkConnectNavigationItem.EventType,
            eventId: Long?,
            from: EventScreen,
            to: EventScreen? = null,
            navigations: List<NavigationFieldItem>? = null,
        ) {
        }
    }
}
