/*
 * Returns the repository's social links, keeping only entries that have both a url and an icon.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.profile.model.Social

class GetSocialsUseCase(
    private val profileRepository: ProfileRepository
) : UseCaseUnary<InstanceHolder, List<Social>>() {

    override suspend fun execute(params: InstanceHolder): List<Social> {
        // isNotBlank rejects empty and whitespace-only strings, so an entry whose url is " " is
        // dropped.
        return profileRepository.getSocials().filter { it.url.isNotBlank() && it.icon.isNotBlank() }
    }
}
