/*
 * Builds the stream of non-null, deduplicated stored profiles through the storage use case, with
 * InstanceHolder as its parameters.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.Flow
import app.media.metadata.InstanceHolder
import ru.belmevo.profile.data.model.Profile

@Suppress("UnusedPrivateMember")
private suspend fun GetCombinedProfileUseCase.executeSequentially2(
    profile: Profile,
): Flow<Profile> = getProfileFromStorageUseCase.buildFlow(InstanceHolder)
