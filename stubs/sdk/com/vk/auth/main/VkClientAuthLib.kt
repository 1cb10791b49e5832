// Stands in for the VK ID kit's entry point (the tree's com/vk/auth/main/VkClientAuthLib.kt stays excluded: it needs
// about 430 com.vk classes that no registry serves). The host app sets the kit up once at its start (init, from
// ProfileDependencies.init); the app's sign-in callbacks go to the kit's callback registry (AuthLib), which hands
// them the kit's sign-in results. No VK account is signed in here: there is no account info or stored account.
package com.vk.auth.main

import android.content.Context
import app.account.ProfileShortInfo
import com.vk.superapp.bridges.LogoutReason
import network.VKApiCredentials

object VkClientAuthLib {

    /** The host app's context and name, as the app hands them to the kit at its start. */
    lateinit var appContext: Context
        private set
    private lateinit var appName: String

    fun init(context: Context, appName: String) {
        appContext = context.applicationContext
        this.appName = appName
    }

    fun getAppName(): String = appName

    fun addAuthCallback(callback: VkClientAuthCallback) {
        AuthLib.addCallback(callback)
    }

    fun removeAuthCallback(callback: VkClientAuthCallback) {
        AuthLib.removeCallback(callback)
    }

    /** The signed-in VK account's short info: none. */
    fun i(): ProfileShortInfo? = null

    /** The current VK account after syncing the stored ones: none. */
    fun syncAuthData(): VKApiCredentials? = null

    /** Nothing to sign out of: there is no VK account. */
    fun logout(reason: LogoutReason) {}
}
