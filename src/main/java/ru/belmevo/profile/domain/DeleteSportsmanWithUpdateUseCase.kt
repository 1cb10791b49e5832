/*
 * Runs DeleteSportsmanUseCase with the given phone and invitation code, then fetches the sportsman
 * list with EmptyParams and returns it.
 */
package ru.belmevo.profile.domain

import profiledata.SportsmanListData
import profile.signup.CardProUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class DeleteSportsmanWithUpdateUseCase(
    private val deleteSportsmanUseCase: DeleteSportsmanUseCase,
    private val getMySportsmanUseCase: CardProUseCase
) : UseCaseUnary<DeleteSportsmanWithUpdateUseCase.Params, SportsmanListData>() {

    override suspend fun execute(params: Params): SportsmanListData {
        deleteSportsmanUseCase.execute(DeleteSportsmanUseCase.Params(params.phone, params.invitationCode))
        // Runs only after the first call returns; if that call throws, the list is never fetched.
        return getMySportsmanUseCase.execute(EmptyParams)
    }

    data class Params(val phone: String, val invitationCode: String)
}
