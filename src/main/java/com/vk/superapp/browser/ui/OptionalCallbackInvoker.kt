/*
 * Turns an optional callback into an error handler that runs the callback, if present, on any
 * throwable.
 */
package com.vk.superapp.browser.ui

internal class OptionalCallbackInvoker(private val callback: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback?.let { it() }
    }
}
