// Stands in for the VK ID kit's auth callback registry (com.vk.auth.main.AuthLib, not served): the screens' auth
// listeners are kept here and each kit event goes to every one of them. Under its R8 names: [a] adds a listener,
// [d] removes one; [getConfig] is the kit's configuration. No VK sign-in runs here, so no event is ever sent.
package com.vk.auth.main

import app.auth.events.AuthView
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.internal.AuthLibConfig
import java.util.concurrent.CopyOnWriteArrayList

object AuthLib {
    private val callbacks = CopyOnWriteArrayList<AuthView>()

    @JvmStatic
    fun addCallback(callback: AuthView) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun removeCallback(callback: AuthView) {
        callbacks.remove(callback)
    }

    @JvmStatic
    fun a(callback: AuthView) = addCallback(callback)

    @JvmStatic
    fun d(callback: AuthView) = removeCallback(callback)

    /** The kit's configuration the host set up (AuthLibBridge.config; reading it before the set-up throws). */
    @JvmStatic
    fun getConfig(): AuthLibConfig = AuthLibBridge.config

    @JvmStatic
    fun forEachCallback(action: (AuthView) -> Unit) {
        callbacks.forEach(action)
    }

    /** Tells every listener that the kit's screen is gone (the password check closed without an answer). */
    @JvmStatic
    fun addCleanupAction(action: (AuthView) -> Unit) = forEachCallback(action)

    /** Hands [action] each auth listener (the password check's token goes to them). */
    @JvmStatic
    fun getAuthListener(action: (AuthView) -> Unit) = forEachCallback(action)
}
