/*
 * Refreshes the given state whenever a permission result list arrives, ignoring the list.
 */
package com.vk.superapp.browser.internal.commands

internal class PermissionsResultCallback(private val state: BonusesInfo) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        state.refresh()
    }
}
