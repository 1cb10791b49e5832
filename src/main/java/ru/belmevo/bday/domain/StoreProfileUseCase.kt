package ru.belmevo.bday.domain

import bday2.Profile2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayProfileSource

class StoreProfileUseCase(
    private val repository: BDayProfileSource
) : UseCaseUnary<StoreProfileUseCase.Params, Unit>() {

    data class Params(val profile: Profile2)

    /**
     * Any error from saveUser reaches the caller unchanged.
     */
    override suspend fun execute(params: Params) {
        repository.saveUser(profile = params.profile)
    }
}
