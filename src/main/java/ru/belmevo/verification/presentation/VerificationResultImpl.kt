/*
 * Turns a token callback into a listener that takes a key and a result bundle.
 */
package ru.belmevo.verification.presentation

import android.os.Bundle
import verification.phone.VerificationResult

class VerificationResultImpl : VerificationResult {

    /**
     * The key is ignored, and the callback runs only when "key_token" is present.
     */
    override fun verificationResultListener(
        callback: (token: String) -> Unit
    ): (key: String, result: Bundle) -> Unit = { _, bundle ->
        bundle.getString("key_token")?.let(callback)
    }
}
