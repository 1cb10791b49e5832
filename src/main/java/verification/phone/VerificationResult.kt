package verification.phone

import android.os.Bundle

/**
 * Turns the verification screen's fragment result into the verified token for a caller's callback.
 */
interface VerificationResult {
    fun verificationResultListener(callback: (token: String) -> Unit): (key: String, result: Bundle) -> Unit
}
