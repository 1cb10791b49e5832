package app.auth

import android.os.Bundle

/**
 * Builds the fragment-result listener that a screen registers to learn that the user has signed
 * in (the sign-in flow sets its result when it finishes).
 */
interface SignInResult {
    fun createSignInResultListener(callback: () -> Unit): (String, Bundle) -> Unit
}
