/*
 * Exposes one field, a, a lambda that always returns false.
 */
package com.vk.utils.time

object ServerClock {
    init {
        System.currentTimeMillis()
    }

    @JvmField
    val a: () -> Boolean = { false }
}
