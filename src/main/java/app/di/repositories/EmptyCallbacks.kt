package app.di.repositories

import appconfig.SessionCallbacks

/**
 * All four session events are accepted and do nothing.
 */
internal class EmptyCallbacks : SessionCallbacks {

    override fun onSessionStarted() = Unit

    override fun onSessionExpired() = Unit

    override fun onLogout() = Unit

    override fun onRefresh() = Unit
}
