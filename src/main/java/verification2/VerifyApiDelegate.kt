/*
 * Implements the verification API by forwarding each call to whatever service apiServiceToggle.api
 * returns at call time, so a switch of that service applies to the next request; the cast throws
 * if that service is not a VerifyApi.
 */
package verification2

import api.response.ValueResponse
import api.verification.ApiCheckData
import api.verification.ApiSendSmsData
import app.verification.CheckParams
import app.verification.SendSmsParams
import toggle.ApiServiceToggle

class VerifyApiDelegate(
    private val apiServiceToggle: ApiServiceToggle,
) : VerifyApi {

    override suspend fun sendSms(params: SendSmsParams): ValueResponse<ApiSendSmsData> {
        val verifyApi = (apiServiceToggle.api as VerifyApi)
        return verifyApi.sendSms(params)
    }

    override suspend fun checkCode(params: CheckParams): ValueResponse<ApiCheckData> {
        val verifyApi = (apiServiceToggle.api as VerifyApi)
        return verifyApi.checkCode(params)
    }

}
