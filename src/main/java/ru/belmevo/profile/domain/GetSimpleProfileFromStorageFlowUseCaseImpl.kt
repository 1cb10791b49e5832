/*
 * Exposes profile data from storage as a stream: each value emitted by the storage use case's flow
 * is converted with ProfileMapper.toProfileDto, and observeProfile only delegates to buildFlow.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.media.metadata.InstanceHolder
import app.profile2.ProfileRepository as GetSimpleProfileFromStorageFlowUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.profile.data.mapper.ProfileMapper
import profile.ProfileData

class GetSimpleProfileFromStorageFlowUseCaseImpl(
    private val getProfileFromStorageUseCase: GetProfileFromStorageUseCase,
    private val profileMapper: ProfileMapper
) : UseCaseStream<InstanceHolder, ProfileData>(), GetSimpleProfileFromStorageFlowUseCase {

    override fun buildFlow(params: InstanceHolder): Flow<ProfileData> {
        // Flow.map is cold, so the mapping runs once per emission and only while something
        // collects the flow.
        return getProfileFromStorageUseCase.buildFlow(InstanceHolder).map { profileMapper.toProfileDto(it) }
    }

    override fun observeProfile(holder: InstanceHolder): Flow<ProfileData> = buildFlow(holder)
}
