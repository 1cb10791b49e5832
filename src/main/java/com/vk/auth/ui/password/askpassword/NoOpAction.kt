/*
 * A parameterless action whose empty invoke body makes calling it have no effect.
 */
package com.vk.auth.ui.password.askpassword

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
