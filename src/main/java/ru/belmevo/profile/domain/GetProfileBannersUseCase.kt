/*
 * Loads profile banners from the repository and turns both a null result and any thrown Exception
 * into an empty list, logging the exception first.
 */
package ru.belmevo.profile.domain

import logging.Logger
import app.profile.model.ProfileBanner
import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProfileBannersUseCase(
    private val profileRepository: ProfileRepository,
) : UseCaseUnary<InstanceHolder, List<ProfileBanner>>() {

    override suspend fun execute(params: InstanceHolder): List<ProfileBanner> = try {
        profileRepository.getProfileBanners() ?: emptyList()
    } catch (cause: Exception) {
        Logger.error(cause)
        emptyList()
    }
}
