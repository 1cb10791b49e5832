package app.auth

import android.os.Bundle

/**
 * Builds the fragment-result listener that a screen registers to learn that the user has signed
 * in (the sign-in flow sets its result when it finishes).
 */
interface SignInResult {
    /** The fragment-result key of a successful sign-in. */
    val REQUEST_KEY_SUCCESS_SIGN_IN: String get() = "success_sign_in_request_code"

    fun createSignInResultListener(callback: () -> Unit): (String, Bundle) -> Unit
}
