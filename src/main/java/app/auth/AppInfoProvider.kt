package app.auth

/**
 * Read-only app and session details: ids, city id, user id, build time, city eutc, signed-in flag.
 */
interface AppInfoProvider {
    fun getAppId(): String?

    fun getCityId(): String?

    fun getUserId(): String?

    fun getBuildTime(): Long

    fun getEutc(): String?

    fun isSignedIn(): Boolean
}
