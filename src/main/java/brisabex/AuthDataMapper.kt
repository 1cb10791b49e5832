/*
 * Converts two shapes of API authorization response into the same AuthData, mapping the profile
 * through ProfileMapper and the token through TokenMapper, so a missing token becomes an empty
 * one.
 */
package brisabex

import app.rewards.api.ApiAuthData
import app.rewards.api.ApiAuthSimpleData
import profiledata.AuthData
import geo.mapper.LocationMapper
import app.util.mappers.PhoneMapper
import ru.belmevo.profile.data.mapper.ProfileMapper

class AuthDataMapper(
    private val profileMapper: ProfileMapper,
    private val tokenMapper: TokenMapper,
    val phoneMapper: PhoneMapper,
    val locationMapper: LocationMapper
) {

    fun mapAuthData(authData: ApiAuthData): AuthData = AuthData(
        profile = profileMapper.fromApi(authData.profile),
        token = tokenMapper.mapToToken(authData.token)
    )

    /**
     * Same result as mapAuthData, built from the simpler session response.
     */
    fun mapSessionAuthData(authData: ApiAuthSimpleData): AuthData = AuthData(
        profile = profileMapper.fromApi(authData.profile),
        token = tokenMapper.mapToToken(authData.token)
    )
}
