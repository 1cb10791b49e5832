/*
 * Callback that accepts an AuthState and does nothing with it. Its body is empty.
 */
package com.vk.superapp.browser.ui

import app.flow.AuthState

internal object AuthStateNoOpAction : (AuthState) -> Unit {
    override fun invoke(authState: AuthState) {
    }
}
