/*
 * A callback that accepts a Boolean and does nothing with it.
 */
package com.vk.auth.main

internal object IgnoreBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) { }
}
