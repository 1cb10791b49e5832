package com.vk.superapp.browser.ui

/**
 * Stateless callback with no effect; a single shared instance is enough.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
