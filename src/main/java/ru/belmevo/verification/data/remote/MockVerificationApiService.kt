/*
 * Answers the verification calls locally without any network. Each call suspends for 500 ms first.
 * sendSms always reports a code length of 4 and a resend value of 15. checkCode randomly either
 * fails or succeeds.
 */
package ru.belmevo.verification.data.remote

import api.response.ValueResponse
import kotlinx.coroutines.delay
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import app.verification.CheckParams
import app.verification.SendSmsParams
import api.verification.ApiCheckData
import api.verification.ApiSendSmsData
import verification2.VerifyApi
import kotlin.random.Random

internal class MockVerificationApiService : VerifyApi {

    override suspend fun sendSms(params: SendSmsParams): ValueResponse<ApiSendSmsData> {
        delay(500)
        return ValueResponse(
            data = ApiSendSmsData(
                codeLength = 4,
                resendIn = 15
            )
        )
    }

    override suspend fun checkCode(params: CheckParams): ValueResponse<ApiCheckData> {
        delay(500)
        val responseBody =
            "{\"error\":{\"code\":\"SMS_CODE_INCORRECT\",\"message\":\"Неверный смс код\"}}"
                .toResponseBody()
        // Random.nextInt(2) yields 0 or 1, so about half of the checks throw an HTTP 400 carrying
        // the incorrect-code error body, and the rest return ApiCheckData built with its defaults.
        if (Random.nextInt(2) % 2 == 0) throw HttpException(Response.error<Any>(400, responseBody))
        return ValueResponse(
            data = ApiCheckData()
        )
    }
}
