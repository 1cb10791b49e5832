/*
 * No-argument callback with an empty body, so calling it has no effect.
 */
package com.vk.superapp.browser.ui

internal object UnitNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
