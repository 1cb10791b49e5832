/*
 * Reads the user from the profile source and wraps it in a Result. The profile stays null when the
 * source returns none.
 */
package ru.belmevo.bday.domain

import bday2.Profile as Profile2
import app.media.metadata.InstanceHolder as ObjectInstance
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.bday.source.BDayProfileSource

class GetStoredProfileUseCase(
    private val repository: BDayProfileSource,
) : UseCaseUnary<ObjectInstance, GetStoredProfileUseCase.Result>() {

    override suspend fun execute(params: ObjectInstance): Result = Result(repository.getUser())

    data class Result(
        val profile: Profile2?
    )
}
