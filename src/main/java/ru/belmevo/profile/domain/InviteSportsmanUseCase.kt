/*
 * Passes the invitations in Params to ProfileContactStore.saveAddresses and returns nothing.
 */
package ru.belmevo.profile.domain

import app.profile.model.SportsmanInvitation
import app.profile5.ProfileContactStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class InviteSportsmanUseCase(
    private val cardProRepository: ProfileContactStore,
) : UseCaseUnary<InviteSportsmanUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        cardProRepository.saveAddresses(list = params.list)
    }

    /**
     * Only wraps the list of invitations to store, which is handed on unchanged.
     */
    data class Params(
        val list: List<SportsmanInvitation>,
    )
}
