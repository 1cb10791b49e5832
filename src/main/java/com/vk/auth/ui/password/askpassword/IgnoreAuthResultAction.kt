/*
 * An AuthResult handler whose invoke ignores its argument entirely.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.auth.api.models.AuthResult

internal object IgnoreAuthResultAction : (AuthResult) -> Unit {
    override fun invoke(p1: AuthResult) {}
}
