/*
 * Sends the communication code to the profile data source through updatePhone, optionally
 * swallowing the failure.
 */
package ru.belmevo.profile.domain

import app.profile5.ProfileDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class MarkMessageUseCase(
    private val repository: ProfileDataSource
) : UseCaseUnary<MarkMessageUseCase.Params, Unit>() {

    data class Params(
        val communicationCode: String?,
        val ignoreError: Boolean
    )

    override suspend fun execute(params: Params) {
        try {
            repository.updatePhone(params.communicationCode)
        } catch (e: Exception) {
            // Only Exception subclasses are caught. With ignoreError true they are dropped;
            // otherwise the same exception is rethrown.
            if (!params.ignoreError) throw e
        }
    }
}
