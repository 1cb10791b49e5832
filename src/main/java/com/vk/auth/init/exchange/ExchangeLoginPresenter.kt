/*
 * Handles the exchange-login screen for a ProfileCarouselView: it names its statistics screen,
 * opens the legal links and handles the use-another-account action. loadUsers turns loaded
 * accounts into UserItems, leaving out those already in multiAccountData, and passes them to
 * setUsers; userRemove runs it again after a removal.
 */
package com.vk.auth.init.exchange

import accounts.AccountsSource
import android.os.Bundle
import profile.ProfileCarouselView
import com.vk.auth.init.carousel.a_2
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.MultiAccountData
import com.vk.superapp.api.analytics.RegistrationStatFlowType
import com.vk.superapp.api.dto.auth.UserItem
import app.config.ApiConfigHolder
import io.reactivex.rxjava3.core.Single
import links.UriUtils
import app.navigation8.ExternalLinkRouter
import app.navigation8.SuperappBridges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.consent.authModel
import com.vk.auth.ui.consent.getPrivacyPolicyLink
import com.vk.auth.ui.consent.getTermsLink
import schedulers.SchedulersProvider
import terms.TermsActions

open class ExchangeLoginPresenter(
        savedInstanceState: Bundle?,
        val multiAccountData: MultiAccountData
) : a_2<ProfileCarouselView>(savedInstanceState), TermsActions {

    final override fun getScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.EXCHANGE_LOGIN
    }

    final override fun openTermsOfUse() {
        // Both legal links are built from the auth model's client id and opened as a Uri through
        // the links bridge; the cast throws ClassCastException if that bridge is not an
        // ExternalLinkRouter.
        val deepLink = AuthLibBridge.authModel.getTermsLink(AuthLibBridge.authModel.getClientInfo().getClientId())
        val url = UriUtils.toUri(deepLink)
        (SuperappBridges.superappLinksBridge as ExternalLinkRouter).openDeepLink(context, url)
    }

    final override fun openPrivacyPolicy() {
        val deepLink = AuthLibBridge.authModel.getPrivacyPolicyLink(AuthLibBridge.authModel.getClientInfo().getClientId())
        val url = UriUtils.toUri(deepLink)
        (SuperappBridges.superappLinksBridge as ExternalLinkRouter).openDeepLink(context, url)
    }

    open fun v0() {
        statSender.onElementClick(AuthStatSender.Screen.EXCHANGE_LOGIN, AuthStatSender.Status.EXCHANGE_LOGIN, AuthStatSender.Element.LOGIN_BUTTON)
        ApiConfigHolder.registrationFlowType = RegistrationStatFlowType.AUTH_WITHOUT_PASSWORD
        router().openLanding(false)
    }

    final override fun userRemove(position: Int, users: List<UserItem>) {
        loadUsers(false)
        // p0 is called with index 0 only when the received list held more than one user.
        if (users.size > 1) {
            view?.p0(0, users)
        }
    }

    fun loadUsers(forceUpdate: Boolean) {
        // Work runs on SchedulersProvider's scheduler and results arrive on the Android main
        // thread, so setUsers is called on the UI thread.
        val users = Single.never<List<AccountsSource.Account>>()
                .subscribeOn(SchedulersProvider.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadedUsers ->
                    // Accounts already present in the multi-account list are skipped
                    val newAccounts = loadedUsers.filter { !multiAccountData.a.contains(it.userId) }
                    setUsers(newAccounts.map {
                        // Account fields are copied in order; the extra argument comes from s.get
                        // with userId.value as the key and -1 as the fallback.
                        UserItem(it.userId, it.firstName, it.lastName, it.photo, it.photoBig, it.photoSmall, it.phone,
                                s.get(it.userId.value, -1), it.profileType)
                    })
                }

        users.disposeOnDestroy()
    }
}
