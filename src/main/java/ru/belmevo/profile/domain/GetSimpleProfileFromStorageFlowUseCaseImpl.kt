package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.media.metadata.InstanceHolder
import profileusecases.GetSimpleProfileFromStorageFlowUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import ru.belmevo.profile.data.mapper.ProfileMapper
import simpleprofile.ProfileData

class GetSimpleProfileFromStorageFlowUseCaseImpl(
    private val getProfileFromStorageUseCase: GetProfileFromStorageUseCase,
    private val profileMapper: ProfileMapper
) : UseCaseStream<InstanceHolder, ProfileData>(), GetSimpleProfileFromStorageFlowUseCase {

    override fun executeFlow(params: InstanceHolder): Flow<ProfileData> {
        // Every profile the storage flow emits is mapped to ProfileData, so this flow emits as
        // often as the stored profile changes.
        return getProfileFromStorageUseCase.executeFlow(InstanceHolder).map { profileMapper.toProfileDto(it) }
    }
}
