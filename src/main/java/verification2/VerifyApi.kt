/*
 * Retrofit interface for SMS verification: two suspending POST calls, one that sends an SMS and
 * one that checks a code, each sending its params as the request body.
 */
package verification2

import api.response.ValueResponse
import api.verification.ApiCheckData
import api.verification.ApiSendSmsData
import app.verification.CheckParams
import app.verification.SendSmsParams
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyApi {

    @POST("v1/verify/sendSms")
    suspend fun sendSms(@Body params: SendSmsParams): ValueResponse<ApiSendSmsData>

    @POST("v1/verify/check")
    suspend fun checkCode(@Body params: CheckParams): ValueResponse<ApiCheckData>
}
