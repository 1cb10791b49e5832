/*
 * Contract for reading analytics app state and for setting its guid and profile id.
 */
package app.analytics

interface AnalyticsInfoProvider {
    fun getAppInfo(): AnalyticsAppInfo

    fun setGuid(guid: String)

    fun setProfileId(profileId: String?)
}
