/*
 * Turns the repository's profile flow into a stream of non-null profiles and passes a profile on
 * only when it differs from the one before it.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger
import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.profile.data.model.Profile

public class GetProfileFromStorageUseCase(
    private val profileRepository: ProfileRepository,
) : UseCaseStream<InstanceHolder, Profile>() {

    /**
     * An upstream error is logged and ends the stream quietly, so the collector never sees it;
     * values that were already emitted stay delivered.
     */
    override fun buildFlow(
        params: InstanceHolder,
    ): Flow<Profile> = (
        profileRepository.getProfileFlow()
            .filterNotNull()
            .catch { cause -> Logger.error(cause) }
    ).distinctUntilChanged()
}
