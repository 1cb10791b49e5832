package analytics.webview

import web.bridge.PageParams

internal class WebViewLoadingEvent : PageParams() {

    lateinit var screen: String
    lateinit var url: String

    override fun getEventName(): String = eventName

    /**
     * Both screen and url must be set first, or UninitializedPropertyAccessException is thrown.
     */
    override fun getHeaders(): Map<String, String> {
        return mapOf(
            "screen" to screen,
            "url" to url
        )
    }

    companion object {
        const val eventName = "web_view_loading"
    }
}
