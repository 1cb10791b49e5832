/*
 * Passes a phone and invitation code to the contact store's saveContact and returns nothing.
 */
package ru.belmevo.profile.domain

import app.profile5.ProfileContactStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DeleteSportsmanUseCase(private val cardProRepository: ProfileContactStore) : UseCaseUnary<DeleteSportsmanUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // No catch here, so any exception from the store reaches the caller.
        cardProRepository.saveContact(params.phone, params.invitationCode)
    }

    data class Params(val phone: String, val invitationCode: String)
}
