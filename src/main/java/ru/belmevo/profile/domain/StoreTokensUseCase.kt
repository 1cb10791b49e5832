/*
 * Saves the given token through the account repository, then reports completion.
 */
package ru.belmevo.profile.domain

import app.profile.model.Token
import app.profile5.AccountRepository
import result.EmptyResult
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StoreTokensUseCase(
    private val tokensRepository: AccountRepository
) : UseCaseUnary<StoreTokensUseCase.Params, EmptyResult>() {

    /**
     * The result is always EmptyResult.
     */
    override suspend fun execute(params: Params): EmptyResult {
        // Nothing is caught here, so a failure in saveAccount reaches the caller instead of
        // EmptyResult.
        tokensRepository.saveAccount(params.token)
        return EmptyResult
    }

    data class Params(
        val token: Token
    )
}
