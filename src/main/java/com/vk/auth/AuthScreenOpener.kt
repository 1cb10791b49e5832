/*
 * Opens the first auth screen based on the exchange-user list. With no users it resets
 * registration tracking and opens the landing. Otherwise it reports the account count and opens
 * the exchange-users switcher. When shouldClose is set, the router is finished after either screen
 * is requested.
 */
package com.vk.auth

import com.vk.auth.main.AuthStatSender
import com.vk.auth.main.SignUpRouter
import com.vk.registration.funnels.RegistrationElementsTracker
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.core.utils.VKCLogger
import exchange.AuthApi

/**
 * Открытие первого или второго скрина авторизации
 */
private class AuthScreenOpener(
    private val shouldClose: Boolean,
    private val router: SignUpRouter,
    statSender: AuthStatSender
) : Function1<List<AuthApi.ExchangeUserInfo>?, Unit> {
    override fun invoke(exchangeUserList: List<AuthApi.ExchangeUserInfo>?) {
        // A null list is handled exactly like an empty one.
        if (exchangeUserList.isNullOrEmpty()) {
            // Открываем лэндинг
            VKCLogger.log("[AuthScreenOpenerDelegate] open landing")
            // Both trackers are cleared before the START screen event, so the new funnel starts
            // without elements left over from an earlier attempt.
            RegistrationFunnelsTracker.reset()
            RegistrationElementsTracker.trackedElements.clear()
            RegistrationFunnel.sendScreenEvent(EventScreen.START)
            router.openLanding(true)
        } else {
            // Открываем свитчер
            val usersWithoutLogin = exchangeUserList.size
            VKCLogger.log("[AuthScreenOpenerDelegate] open exchange users")
            RegistrationFunnel.sendAccountsCount(usersWithoutLogin)
            router.openExchangeUsers()
        }
        // finish runs after the open call, so the next screen is requested before the current one
        // closes.
        if (shouldClose) {
            router.finish()
        }
    }
}
