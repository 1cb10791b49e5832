package browser.appcache

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.superapp.access.StatusNavBarConfig
import jsbridge.JsInterfaceBinding

/**
 * The var fields also count in equals and hashCode, so both change whenever that state is mutated.
 */
data class AppCache(
    val webView: WebView?,
    val js: JsInterfaceBinding,

    var lastLoadedUrl: String? = null,

    /**
     * Информация об отображаемом статус-баре и навигационной панели
     */
    var statusNavBarConfig: StatusNavBarConfig? = null,
    var chromeSettings: ChromeSettings = ChromeSettings(),

    /**
     * Объект, освобождающий ресурсы этого кэша
     */
    var recycler: AppCacheRecycler? = null,

    /** изначально разрешен swipeToClose */
    var isSwipeToCloseEnabled: Boolean = true,

    /** Показана ли консоль в MiniApp для Debug */
    var isDevConsoleShowed: Boolean = true,

    /** Показан ли баннер */
    var isBannerAdShowed: Boolean = false,

    var fragment: String? = null
) {
    /**
     * Has no members, so any implementer, such as AppCacheDestroyer, can be stored in recycler.
     */
    interface AppCacheRecycler

    /**
     * Настройки отображения
     * @param fullScreenView вью, которое отображается на весь экран
     * @param customViewCallback коллбэк вью, которое лежит в fullScreenView
     */
    data class ChromeSettings(
        val fullScreenView: View? = null,
        val customViewCallback: WebChromeClient.CustomViewCallback? = null
    )
}
