/*
 * Adapts a page route to the MiniAppState contract for launches that have no application object.
 * Most answers are read straight from the route. The launch id and the application are always
 * null, and the favorite and ready flags are always false. The fragment passed to setAppState is
 * only stored and returned, and getUrl never reads it.
 */
package app.launch.presenter

import app.flow.MiniAppRoute
import app.superapp.access.UrlFragment
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint

class FallbackLaunchProvider(private val appData: MiniAppRoute.Page) : MiniAppState {
    override fun getStartTime(): Long = appData.appId

    override fun getLaunchId(): Long? = null
    override fun getAccessToken(): String? = appData.urlToLoad
    override fun getApplication(): WebApiApplication? = null
    override fun getHeaders(): Map<String, String> = appData.headers
    override fun getData(): MiniAppRoute = appData
    override fun isFavorite(): Boolean = false
    private val entryPoint: MiniAppEntryPoint = MiniAppEntryPoint.UNKNOWN
    override fun getEntryPoint(): MiniAppEntryPoint = entryPoint
    override fun isReady(): Boolean = false
    override fun isPaused(): Boolean = appData.shouldAppendVkUiQueries
    override fun isDebug(): Boolean = appData.isVkUi
    /**
     * A route whose urlToLoad is null gives an empty string here, never null.
     */
    override fun getUrl(): String = appData.urlToLoad.orEmpty()

    private var launchParams: UrlFragment? = null

    override fun getAppState(): UrlFragment? = launchParams

    override fun setAppState(value: UrlFragment?) {
        launchParams = value
    }
}
