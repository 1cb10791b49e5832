package appconfig

/**
 * Implementers must provide all four hooks, because none has a default body. It is also the build
 * config the injectors hand to AppInfoRepositoryImpl (buildConfigProvider).
 */
interface SessionCallbacks {
    fun onSessionStarted()
    fun onSessionExpired()
    fun onLogout()
    fun onRefresh()

    val buildType: String
    fun buildFlavor(): String
    val buildNumber: Int
    val versionName: String
}
