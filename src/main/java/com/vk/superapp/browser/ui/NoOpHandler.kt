/*
 * Singleton no-argument callback that ignores its call and returns Unit.
 */
package com.vk.superapp.browser.ui

internal object NoOpHandler : () -> Unit {
    override fun invoke() = Unit
}
