// Stands in for the VK ID kit's entry point (the tree's com/vk/auth/main/VkClientAuthLib.kt stays excluded: it needs
// about 430 com.vk classes that no registry serves). No VK sign-in happens: callbacks are kept and never called, and
// there is no signed-in VK account.
package com.vk.auth.main

import app.account.ProfileShortInfo
import com.vk.superapp.bridges.LogoutReason
import network.VKApiCredentials

object VkClientAuthLib {

    private val authCallbacks = mutableListOf<VkClientAuthCallback>()

    fun addAuthCallback(callback: VkClientAuthCallback) {
        authCallbacks.add(callback)
    }

    fun removeAuthCallback(callback: VkClientAuthCallback) {
        authCallbacks.remove(callback)
    }

    /** The signed-in VK account's short info: none. */
    fun i(): ProfileShortInfo? = null

    /** The current VK account after syncing the stored ones: none. */
    fun syncAuthData(): VKApiCredentials? = null

    /** Nothing to sign out of: there is no VK account. */
    fun logout(reason: LogoutReason) {}
}
