/*
 * Wraps a no-argument callback as a listener that ignores its key and bundle.
 */
package ru.belmevo.app.presentation.profile

import android.os.Bundle
import app.auth.SignInResult

class SignInResultImpl : SignInResult {
    override fun createSignInResultListener(callback: () -> Unit): (String, Bundle) -> Unit = { _, _ -> callback() }
}
