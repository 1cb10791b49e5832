/*
 * Chooses how a verification code is delivered: a call only when the helper's tags include
 * "auth_login_call" and the operation is account search, otherwise SMS.
 */
package ru.belmevo.verification.domain.usecase

import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.verification.api.data.model.Operation
import ru.belmevo.verification.data.model.VerificationMode

class GetVerificationModeUseCase(
    private val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<GetVerificationModeUseCase.Params, VerificationMode>() {

    override suspend fun execute(params: Params): VerificationMode {
        val tags = norvabexTagsHelper.getTags()
        // Both conditions must hold, so the tag together with any other operation still gives SMS.
        return if (tags.contains("auth_login_call") && params.operation == Operation.SEARCH_ACCOUNT) {
            VerificationMode.CALL
        } else {
            VerificationMode.SMS
        }
    }

    data class Params(
        val operation: Operation
    )
}
