// Stands in for a mini-app command's permission state of the VK super-app kit (R8-renamed as BonusesInfo in
// com.vk.superapp.browser.internal.commands, not served), as the tree's PermissionsResultCallback refreshes it after a
// permission request. No mini-app command is made here, so nothing is refreshed.
package com.vk.superapp.browser.internal.commands

class BonusesInfo {
    /** The mini app the command runs for, and whether VK Pay asked for it. */
    var appId: Long = 0
    var fromVkPay: Boolean = false

    fun refresh() = Unit
}
