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

    // This build has no Gradle BuildConfig: it is a debug build of the dev flavor.
    override val buildType = "debug"

    override fun buildFlavor() = "dev"

    override val buildNumber = 1

    override val versionName = "1.0"
}
