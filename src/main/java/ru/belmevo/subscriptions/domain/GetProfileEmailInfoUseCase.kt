/*
 * Builds ProfileEmailInfo from a profile's email. The profile comes either from a fresh load
 * through ProfileLoadUseCase or from the stored simple profile, chosen by Params.
 */
package ru.belmevo.subscriptions.domain

import app.profile7.ProfileEmailInfo
import app.media.metadata.InstanceHolder
import app.profile2.ProfileLoadUseCase
import app.profile2.SimpleProfileUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetProfileEmailInfoUseCase(
    private val getStoredSimpleProfileUseCase: SimpleProfileUseCase,
    private val getSimpleProfileUseCase: ProfileLoadUseCase
) : UseCaseUnary<GetProfileEmailInfoUseCase.Params, ProfileEmailInfo>() {

    override suspend fun execute(params: Params): ProfileEmailInfo {
        // A false flag asks the load use case for fromApi = true. A true flag reads simpleProfile
        // from the stored profile instead, and the result is handled as nullable.
        val profileData = if (!params.isStoredValue) {
            getSimpleProfileUseCase.execute(
                ProfileLoadUseCase.Params(fromApi = true)
            )
        } else {
            getStoredSimpleProfileUseCase.execute(InstanceHolder).simpleProfile
        }
        // A missing profile or email leaves isEmailConfirm null rather than false, while
        // storedEmail falls back to an empty string.
        val isEmailConfirm = profileData?.email?.isConfirmed
        val storedEmail = profileData?.email?.email.orEmpty()
        return ProfileEmailInfo(
            storedEmail = storedEmail,
            isEmailConfirm = isEmailConfirm
        )
    }

    /**
     * With the default of true, callers that pass no argument read the stored profile without a
     * new load.
     */
    data class Params(val isStoredValue: Boolean = true)
}
