package appconfig

/**
 * Implementers must provide all four hooks, because none has a default body.
 */
interface SessionCallbacks {
    fun onSessionStarted()
    fun onSessionExpired()
    fun onLogout()
    fun onRefresh()
}
