package app.launch.presenter

import app.flow.MiniAppRoute
import app.superapp.access.UrlFragment
import network.VkConfig

class WebAppLaunchProvider(private var appData: MiniAppRoute.App) : MiniAppState {
    override val launchId get() = appData.dialogId
    override val accessToken get() = appData.urlToLoad
    override val entryPoint get() = appData.entryPoint
    override val application get() = appData.app
    override val data: MiniAppRoute get() = appData
    override val startTime get() = appData.app.a
    override val isFavorite get() = appData.app.t
    override val isReady get() = appData.app.c()
    override val isPaused get() = false
    override val isDebug get() = false
    override val headers: Map<String, String>? get() = null

    private var launchParams: UrlFragment? = null

    /**
     * Rebuilt on every read, so a new appState shows up in the next URL.
     */
    override val url: String
        get() = with(appData.app) {
            // A zero y adds nothing; a nonzero one is appended after an underscore, e.g. 5 gives
            // "_5".
            val appIdPart = y.takeIf { it != 0L }?.let { "_$it" } ?: ""
            // A null or blank fragment adds nothing; otherwise it follows "#".
            val uri = launchParams?.value
                ?.takeUnless { it.isBlank() }
                ?.let { "#$it" }
                ?: ""
            "https://${VkConfig.baseDomain}/app$a$appIdPart$uri"
        }

    override var appState: UrlFragment?
        get() = launchParams
        set(value) {
            launchParams = value
        }
}
