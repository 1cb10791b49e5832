/*
 * Creates a fresh AuthLibState on every call and serves as a lazy initializer.
 */
package com.vk.auth.main

internal object AuthLibFactory : Function0<AuthLibState> {
    override fun invoke() = AuthLibState()
}
