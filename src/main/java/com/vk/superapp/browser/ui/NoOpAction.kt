/*
 * Stateless singleton action whose invoke does nothing and returns Unit.
 */
package com.vk.superapp.browser.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
