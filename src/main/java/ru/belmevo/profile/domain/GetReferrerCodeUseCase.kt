package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * The referrer code the install's attribution stored (null when there is none); sign-in and
 * sign-up pass it to the backend.
 */
class GetReferrerCodeUseCase(
    private val profileRepository: ProfileRepository
) : UseCaseUnary<InstanceHolder, GetReferrerCodeUseCase.ReferrerCode>() {

    override suspend fun execute(params: InstanceHolder) = ReferrerCode(profileRepository.getReferrerCode())

    data class ReferrerCode(val code: String?)
}
