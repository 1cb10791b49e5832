/*
 * Loads profile data once, from one of two sources chosen by params.fromApi, and converts it with
 * ProfileMapper.toProfileDto. execute does the work, and observe hands the same params to the base
 * class's executeFlow so callers receive the outcome as a flow of Result2.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.Flow
import app.result.Result2
import app.media.metadata.InstanceHolder
import app.profile2.ProfileLoadUseCase as GetSimpleProfileUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.mapper.ProfileMapper
import profile.ProfileData

class GetSimpleProfileUseCaseImpl(
    private val getProfileUseCase: GetProfileUseCase,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val profileMapper: ProfileMapper
) : UseCaseUnary<GetSimpleProfileUseCase.Params, ProfileData>(), GetSimpleProfileUseCase {

    override suspend fun execute(params: GetSimpleProfileUseCase.Params): ProfileData {
        // When fromApi is false the data comes through getProfileUseCase; when it is true
        // getProfileFromApiUseCase is used instead.
        val data = if (!params.fromApi) {
            getProfileUseCase.execute(InstanceHolder)
        } else{
            getProfileFromApiUseCase.execute(InstanceHolder)
        }
        return profileMapper.toProfileDto(data)
    }

    override fun observe(params: GetSimpleProfileUseCase.Params): Flow<Result2<ProfileData>> {
        return executeFlow(params, null)
    }
}
