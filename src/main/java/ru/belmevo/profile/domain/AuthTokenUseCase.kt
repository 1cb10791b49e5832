/*
 * Asks the profile remote repository whether the given token belongs to a registered phone, and
 * passes its nullable answer straight through.
 */
package ru.belmevo.profile.domain

import app.profile5.ProfileRemoteRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AuthTokenUseCase(private val authRepository: ProfileRemoteRepository) :
    UseCaseUnary<AuthTokenUseCase.Params, Boolean?>() {
    override suspend fun execute(params: Params): Boolean? = authRepository.isPhoneRegistered(params.token)

    data class Params(val token: String)
}
