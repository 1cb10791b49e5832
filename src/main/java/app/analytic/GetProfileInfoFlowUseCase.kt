/*
 * Maps the stream of stored profile data to a stream of ProfileInfo. buildFlow observes the
 * profile through the ProfileRepository, and asProfileInfo converts each emission. Every emission
 * yields exactly one ProfileInfo, whether or not a profile is present.
 */
package app.analytic

import app.profile5.ProfileRepository as AppInfoProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.profile2.ProfileRepository
import profile.ProfileData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseStream
import app.media.metadata.InstanceHolder

class GetProfileInfoFlowUseCase(
    val getSimpleProfileFromStorageFlowUseCase: ProfileRepository,
    val authorizedManager: AppInfoProvider,
) :
    UseCaseStream<InstanceHolder, ProfileInfo>() {

    override fun buildFlow(params: InstanceHolder): Flow<ProfileInfo> {
        return getSimpleProfileFromStorageFlowUseCase
            .observeProfile(InstanceHolder)
            .asProfileInfo()
    }

    private fun Flow<ProfileData?>.asProfileInfo(): Flow<ProfileInfo> {
        // isAuth is read from authorizedManager inside map, so a change in authorization only
        // shows up once the profile flow emits again.
        return this.map { profileData ->
            if (profileData != null) {
                // An absent phone or email becomes an empty string via orEmpty, and the visited
                // flags record whether that object existed at all. isConfirmed == true counts a
                // null email as unconfirmed.
                ProfileInfo(
                    isAuth = authorizedManager.isAuthorized(),
                    id = profileData.id,
                    phone = profileData.phone?.nationalNumber.orEmpty(),
                    email = profileData.email?.email.orEmpty(),
                    isEmailVisited = profileData.email != null,
                    isEmailConfirmed = profileData.email?.isConfirmed == true,
                    isPhoneVisited = profileData.phone != null,
                    isPhoneConfirmed = profileData.phone != null
                )
            } else {
                // A null profile still emits an entry, with empty strings and every flag false.
                ProfileInfo(
                    isAuth = authorizedManager.isAuthorized(),
                    id = "",
                    phone = "",
                    email = "",
                    isEmailVisited = false,
                    isEmailConfirmed = false,
                    isPhoneVisited = false,
                    isPhoneConfirmed = false
                )
            }
        }
    }
}
