package app.auth

/**
 * Read-only app and device details: ids, channel, build time, user agent, debug flag.
 */
interface AppInfoProvider {
    fun getAppId(): String?

    fun getChannel(): String?

    fun getDeviceId(): String?

    fun getBuildTime(): Long

    fun getUserAgent(): String?

    fun isDebug(): Boolean
}
