/*
 * Runs verification against the remote service by building request params from domain values,
 * calling the service and mapping its replies. startVerification requests a code and returns the
 * mapped send data. requestSecret submits the entered code and returns the token.
 */
package ru.belmevo.verification.data.repository

import app.util.mappers.PhoneMapper
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import ru.belmevo.verification.data.remote.model.ApiOperation
import app.sms.SendSmsData
import verificationmappers.OperationMapper
import verificationmappers.SendSmsMapper
import app.verification.CheckParams
import app.verification.SendSmsParams
import app.verification.api.VerificationApi
import verification2.VerifyApi

internal class VerificationRepositoryImpl(
    private val apiService: VerifyApi,
    private val sendSmsMapper: SendSmsMapper,
    private val operationMapper: OperationMapper,
    private val phoneMapper: PhoneMapper
) : VerificationApi {

    override suspend fun startVerification(
        phone: Phone,
        operation: Operation,
        verificationMode: VerificationMode
    ): SendSmsData {
        val params = SendSmsParams(
            phone = phoneMapper.toPhoneDto(phone),
            operation = operationMapper.operationMap[operation] ?: ApiOperation.SEARCH_ACCOUNT,
            communicationChannel = verificationMode
        )
        val response = apiService.sendSms(params)
        val data = response.data
        return sendSmsMapper.mapSendSmsData(data)
    }

    override suspend fun requestSecret(requestId: String, code: String): String {
        val params = CheckParams(
            requestId = requestId,
            code = code
        )
        // Exceptions thrown by checkCode are not caught here and propagate to the caller.
        val response = apiService.checkCode(params)
        val data = response.data
        // A null token comes back as an empty string, never as null.
        return data.token.orEmpty()
    }
}
