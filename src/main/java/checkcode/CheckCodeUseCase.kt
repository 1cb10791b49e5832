package checkcode

import app.verification.api.VerificationApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Checks the code the user typed against the send request it answers; the result is the
 * verification token the sign-in, sign-up and change-phone calls take.
 */
class CheckCodeUseCase(
    private val verificationRepository: VerificationApi
) : UseCaseUnary<CheckCodeUseCase.Params, String>() {

    override suspend fun execute(params: Params): String =
        verificationRepository.requestSecret(params.requestId, params.code)

    data class Params(
        val requestId: String,
        val code: String
    )
}
