package verificationmappers

import api.verification.ApiSendSmsData
import app.sms.SendSmsData

/**
 * Maps the v1/verify/sendSms answer; missing values become an empty id and zero.
 */
class SendSmsMapper {

    fun mapSendSmsData(data: ApiSendSmsData): SendSmsData = SendSmsData(
        requestId = data.requestId.orEmpty(),
        resendIn = data.resendIn ?: 0,
        codeLength = data.codeLength ?: 0
    )
}
