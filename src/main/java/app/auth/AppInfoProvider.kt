package app.auth

/**
 * Read-only app and device details: ids, channel, build time, user agent, signed-in flag.
 */
interface AppInfoProvider {
    fun getAppId(): String?

    fun getChannel(): String?

    fun getDeviceId(): String?

    fun getBuildTime(): Long

    fun getUserAgent(): String?

    fun isSignedIn(): Boolean
}
