/*
 * Builds the header map for a web-view loading event from a screen name and a url.
 */
package analytics.webview

import web.bridge.PageParams

class WebViewLoadingEvent : PageParams() {

    lateinit var screen: String
    /**
     * Until it is reassigned, the url header carries the event name itself.
     */
    override var url: String = eventName

    fun getEventName(): String = eventName

    /**
     * screen must be set first, or UninitializedPropertyAccessException is thrown.
     */
    override val headers: Map<String, String> get() {
        return mapOf(
            "screen" to screen,
            "url" to url
        )
    }

    companion object {
        const val eventName = "web_view_loading"
    }
}
