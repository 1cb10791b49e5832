package app.wiring

import app.auth.AppInfoProvider
import app.geo.location.LocationInfo
import app.storage4.PreferencesStorages

internal class ProfileDataSource(
    private val preferencesStorage: PreferencesStorages,
    private val geoApiRepository: LocationInfo
) : AppInfoProvider {

    /**
     * Each getter re-reads on every access, and city-based values are null whenever no city is
     * set.
     */
    override val userAgent: String?
        get() = geoApiRepository.city?.code
    override val appId: String?
        get() = preferencesStorage.securedStorage.getString("profile_access_token", null)
    /**
     * Defaults to false when the stored flag is absent.
     */
    override val isDebug: Boolean
        get() = preferencesStorage.regularStorage.getBoolean("profile_is_signed_in", false)
    override val buildTime: Long
        get() = preferencesStorage.securedStorage.getLong("profile_access_token_expires_at_millis")
    override val deviceId: String?
        get() = preferencesStorage.userIndependentStorage.getString("profile_user_id", null)
    override val channel: String?
        get() = geoApiRepository.city?.id
}
