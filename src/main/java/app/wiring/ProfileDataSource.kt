/*
 * Answers AppInfoProvider queries from three preference stores and the current city of the
 * location source; each getter reads again on every call, so nothing is cached here.
 */
package app.wiring

import app.auth.AppInfoProvider
import app.geo.location.LocationInfo
import app.storage4.PreferencesStorages

internal class ProfileDataSource(
    private val preferencesStorage: PreferencesStorages,
    private val geoApiRepository: LocationInfo
) : AppInfoProvider {

    /**
     * Both city-based getters return null when no city is set.
     */
    override fun getEutc(): String? =
        geoApiRepository.city?.eutc
    override fun getAppId(): String? =
        preferencesStorage.securedStorage.getString("profile_access_token", null)
    override fun isSignedIn(): Boolean =
        preferencesStorage.regularStorage.getBoolean("profile_is_signed_in", false)
    /**
     * Passes 0L as the default for the access-token expiry key.
     */
    override fun getBuildTime(): Long =
        preferencesStorage.securedStorage.getLong("profile_access_token_expires_at_millis", 0L)
    override fun getUserId(): String? =
        preferencesStorage.userIndependentStorage.getString("profile_user_id", null)
    override fun getCityId(): String? =
        geoApiRepository.city?.id
}
