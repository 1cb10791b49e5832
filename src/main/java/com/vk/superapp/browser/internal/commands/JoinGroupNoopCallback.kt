/*
 * Accepts a Boolean result and ignores it without side effects.
 */
package com.vk.superapp.browser.internal.commands

internal object JoinGroupNoopCallback : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {

    }
}
