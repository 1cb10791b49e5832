/*
 * Tears down a cached mini-app's WebView at most once: non-App routes destroy it, while App routes
 * only detach it from its parent. It registers itself as the cache's recycler when no URL was
 * loaded.
 */
package browser.appcache

import android.view.ViewGroup
import app.flow.MiniAppRoute
import browserstate.BrowserState
import superapp.bridge.Destroyable

internal class AppCacheDestroyer(
    val appCache: AppCache,
    private val data: MiniAppRoute
) : Destroyable, AppCache.AppCacheRecycler, BrowserState {

    var isDestroyed = false
    var isAttached = false

    init {
        //Если у приложения нет загруженной ссылки, этот объект становится его recycler
        if (!hasUrl())
            appCache.recycler = this
    }


    /**
     * Null, empty and whitespace-only URLs all count as absent.
     */
    fun hasUrl() = appCache.lastLoadedUrl.orEmpty().isNotBlank()

    override fun destroy() {
        if (isDestroyed) return
        isDestroyed = true

        if (data !is MiniAppRoute.App) {
            appCache.webView?.destroy()
            return
        }
        appCache.webView?.run {
            parent?.let {
                (it as ViewGroup).removeView(this)
            }
        }
    }
}
