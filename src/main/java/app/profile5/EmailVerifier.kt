/*
 * Sends a code to an email for a user and verifies that code.
 */
package app.profile5

import java.io.Serializable

interface EmailVerifier {
    suspend fun sendEmailCode(email: String, userGateUid: String): Serializable
    suspend fun verifyEmailCode(email: String, code: String): Serializable
}
