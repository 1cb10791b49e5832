/*
 * Saves the given profile by passing it directly to saveUser on the profile source, as a
 * suspending call that returns Unit.
 */
package ru.belmevo.bday.domain

import bday2.Profile as Profile2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayProfileSource

class StoreProfileUseCase(
    private val repository: BDayProfileSource
) : UseCaseUnary<Profile2, Unit>() {

    data class Params(val profile: Profile2)

    override suspend fun execute(params: Profile2) {
        repository.saveUser(profile = params)
    }
}
