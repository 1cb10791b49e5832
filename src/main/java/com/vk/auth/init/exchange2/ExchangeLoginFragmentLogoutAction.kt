/*
 * Reports a full-logout analytics event when invoked. The event goes through the fragment's
 * presenter and is tagged with the drop-account-tap logout reason and the given user's id.
 */
package com.vk.auth.init.exchange2

import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.bridges.LogoutReason
import ui.exchange.ExchangeLoginFragment2

internal class ExchangeLoginFragmentLogoutAction(
    private val fragment: ExchangeLoginFragment2,
    private val user: UserItem,
) : () -> Unit {
    override fun invoke() {
        val count = ExchangeLoginFragment2.count
        // The fragment's presenter must be an ExchangeLoginPresenter2, or this cast throws
        // ClassCastException.
        val presenter = fragment.presenter as ExchangeLoginPresenter2
        presenter.logEvent(
            type = TypeRegistrationItem.EventType.FULL_LOGOUT,
            id = user.userId,
            item = RegistrationFieldItem(
                name = RegistrationFieldItem.Name.LOGOUT_REASON,
                value = LogoutReason.DROP_ACCOUNT_TAP.name.lowercase()
            )
        )
    }
}
