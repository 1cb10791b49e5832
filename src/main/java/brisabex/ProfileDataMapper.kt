/*
 * Wraps the API profile, converted by ProfileMapper, into a ProfileData; no other ApiProfileData
 * field is read.
 */
package brisabex

import app.rewards.api.ApiProfileData
import profiledata.ProfileData
import ru.belmevo.profile.data.mapper.ProfileMapper

class ProfileDataMapper(private val profileMapper: ProfileMapper) {

    fun mapProfileData(profileData: ApiProfileData): ProfileData = ProfileData(
        profileMapper.fromApi(profileData.profile)
    )
}
