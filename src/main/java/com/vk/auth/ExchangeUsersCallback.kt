/*
 * Adapts a lambda over exchange user entries into a named function type that forwards each list
 * unchanged.
 */
package com.vk.auth

import app.auth.events.ItemBinding

internal class ExchangeUsersCallback(
    private val callback: (exchangeUsers: List<ItemBinding.UserEntry>) -> Unit
) : (List<ItemBinding.UserEntry>) -> Unit {
    override fun invoke(exchangeUsers: List<ItemBinding.UserEntry>) {
        callback.invoke(exchangeUsers)
    }
}
