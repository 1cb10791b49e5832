/*
 * Answers MiniAppState from a route that carries a full application, reading most values from
 * appData and its app. getUrl builds the launch address from the configured base domain, the app
 * fields a and y, and the fragment stored through setAppState, so setting a fragment changes the
 * result of every later getUrl call.
 */
package app.launch.presenter

import app.flow.MiniAppRoute
import app.superapp.access.UrlFragment
import network.VkConfig

/**
 * appData is mutable, so assigning a new route changes every later answer, including getUrl, while
 * the stored fragment stays as it was.
 */
class WebAppLaunchProvider(var appData: MiniAppRoute.App) : MiniAppState {
    override fun getLaunchId() = appData.dialogId
    override fun getAccessToken() = appData.urlToLoad
    override fun getEntryPoint() = appData.entryPoint
    override fun getApplication() = appData.app
    override fun getData(): MiniAppRoute = appData
    override fun getStartTime() = appData.app.a
    override fun isFavorite() = appData.app.t
    override fun isReady() = appData.app.c()
    override fun isPaused() = false
    override fun isDebug() = false
    override fun getHeaders(): Map<String, String>? = null

    private var launchParams: UrlFragment? = null

    override fun getUrl(): String = with(appData.app) {
            // A y of zero adds nothing; any other value is appended after an underscore, e.g. y =
            // 5 gives "_5".
            val appIdPart = y.takeIf { it != 0L }?.let { "_$it" } ?: ""
            val uri = launchParams?.value
                ?.takeUnless { it.isBlank() }
                ?.let { "#$it" }
                ?: ""
            "https://${VkConfig.baseDomain}/app$a$appIdPart$uri"
        }

    override fun getAppState(): UrlFragment? = launchParams

    override fun setAppState(value: UrlFragment?) {
        launchParams = value
    }
}
