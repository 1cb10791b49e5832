/*
 * Reads the stored profile from ProfileRepository, maps it to a DTO with ProfileMapper and wraps
 * it in a SimpleProfileUseCase.Result. observeProfile passes its params to executeFlow with null
 * as the second argument.
 */
package ru.belmevo.profile.domain

import result.ActionResult
import app.media.metadata.InstanceHolder
import app.profile2.SimpleProfileUseCase
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.mapper.ProfileMapper

internal class GetStoredSimpleProfileUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val profileMapper: ProfileMapper,
) : SimpleProfileUseCase, UseCaseUnary<InstanceHolder, SimpleProfileUseCase.Result>() {

    /**
     * A missing stored profile skips the mapper, and the Result is built with null.
     */
    override suspend fun execute(params: InstanceHolder): SimpleProfileUseCase.Result =
        profileRepository.getProfile()?.let(profileMapper::toProfileDto).let { SimpleProfileUseCase.Result(it) }

    override fun observeProfile(params: InstanceHolder): ActionResult = executeFlow(params, null)
}
