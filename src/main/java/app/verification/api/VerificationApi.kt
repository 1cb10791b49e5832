/*
 * Suspend contract for verification: startVerification returns SendSmsData for a phone, operation
 * and mode. requestSecret takes a request id and a code and returns a string secret.
 */
package app.verification.api

import app.sms.SendSmsData
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode

interface VerificationApi {

    suspend fun startVerification(
        phone: Phone,
        operation: Operation,
        verificationMode: VerificationMode
    ): SendSmsData

    suspend fun requestSecret(requestId: String, code: String): String
}
