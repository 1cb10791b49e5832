/*
 * Gives a stream of the user's profile that combines the locally stored profile with a refresh
 * from the API. forceUpdate picks the order: with it, the API call finishes before storage is
 * observed; without it, both start at once.
 */
package ru.belmevo.profile.domain

import usecase.EmptyParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.profile.data.model.Profile

class GetCombinedProfileUseCase(
    internal val getProfileFromStorageUseCase: GetProfileFromStorageUseCase,
    internal val getProfileFromApiUseCase: GetProfileFromApiUseCase,
) : UseCaseStream<GetCombinedProfileUseCase.Params, Profile>() {
    /**
     * Example: Params(true) waits for the API response first, so an API exception ends the flow
     * before any stored profile is emitted.
     */
    override fun buildFlow(params: Params): Flow<Profile> =
        if (params.forceUpdate) {
            executeSequentially()
        } else {
            executeSimultaneously()
        }

    // Loads the profile from the API first, then continues with the stored profile
    private fun executeSequentially(): Flow<Profile> =
        flow { emit(getProfileFromApiUseCase.execute(EmptyParams)) }
            .flatMapMerge { getProfileFromStorageUseCase.buildFlow(EmptyParams) }

    // Observes the stored profile while refreshing it from the API
    private fun executeSimultaneously(): Flow<Profile> =
        flowOf(
            getProfileFromStorageUseCase.buildFlow(EmptyParams),
            flow<Profile> { getProfileFromApiUseCase.execute(EmptyParams) },
        ).flattenMerge(2)

    data class Params(val forceUpdate: Boolean)
}
