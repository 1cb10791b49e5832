/*
 * Starts phone verification through the repository with the given operation and mode, then sends
 * an auth-code request event to the analytics tracker. The result from the repository is returned
 * unchanged.
 */
package ru.belmevo.verification.domain.usecase

import app.analytics6.ViewActionBatch
import auth2.GetAuthCodeRequest
import app.verification.api.VerificationApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode
import app.sms.SendSmsData

class SendSmsUseCase(
    private val analyticTracker: ViewActionBatch,
    private val verificationRepository: VerificationApi
) : UseCaseUnary<SendSmsUseCase.Params, SendSmsData>() {

    override suspend fun execute(params: Params): SendSmsData {
        val result = verificationRepository.startVerification(params.phone, params.operation, params.mode)

        // Runs only after startVerification returns, so no event is sent if that call throws.
        analyticTracker.dispatch(GetAuthCodeRequest())

        return result
    }

    data class Params(
        val phone: Phone,
        val operation: Operation,
        val mode: VerificationMode
    )
}
