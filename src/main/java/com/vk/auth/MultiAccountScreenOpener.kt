/*
 * Chooses the screen to open from the multi-account flow. It opens the landing when there are no
 * exchange users, or when those users are exactly the accounts listed for exclusion. Otherwise it
 * opens the exchange-users switcher with the multi-account data.
 */
package com.vk.auth

import com.vk.auth.main.SignUpRouter
import com.vk.auth.screendata.MultiAccountData
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.core.utils.VKCLogger
import exchange.AuthApi

/**
 * Открытие экрана мультиаккаунта
 */
private class MultiAccountScreenOpener(
    private val delegate: AuthScreenOpenerDelegate,
    private val data: MultiAccountData,
    private val router: SignUpRouter
) : Function1<List<AuthApi.ExchangeUserInfo>?, Unit> {
    override fun invoke(exchangeUserList: List<AuthApi.ExchangeUserInfo>?) {
        if (exchangeUserList.isNullOrEmpty()) {
            AuthScreenOpenerDelegate.openLanding(router)
        } else {
            // the same accounts as in the multi-account data
            val sameAccounts = exchangeUserList.size == data.uuidsToExclude.size &&
                exchangeUserList.map { it.uuid }.toSet() == data.uuidsToExclude.toSet()
            // Sizes and uuid sets must both match. Users [a, b] against exclusions [b, a] open the
            // landing. [a, a] against [a, b] passes the size check but fails the set check.
            // Duplicates can still match, as with [a, a, b] against [a, b, b].
            if (sameAccounts) {
                AuthScreenOpenerDelegate.openLanding(router)
            } else {
                // Открываем свитчер
                val usersWithoutLogin = exchangeUserList.size
                VKCLogger.log("[AuthScreenOpenerDelegate] open exchange users from MultiAccount")
                RegistrationFunnel.sendAccountsCount(usersWithoutLogin)
                router.openExchangeUsersFromMultiAccount(data)
            }
        }
    }
}
