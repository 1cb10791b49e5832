/*
 * Restores a mini-app browser view through repeated restoreState calls driven by an integer state.
 * The first call only advances it; the next may send CHANGE_FRAGMENT when the presenter's title
 * URL fragment differs from the stored fragment, always sends VIEW_RESTORE, and finishes.
 */
package restore

import android.net.Uri
import com.vk.superapp.browser.internal.bridges.JsApiEvent
import app.superapp.miniapp.MiniAppView
import browser.appcache.AppCacheDestroyer
import org.json.JSONObject
import superapp.browser.bridge.JsBrowserView

class FragmentRestorer(
    private val browser: JsBrowserView,
    private val presenter: MiniAppView.Host,

    ) {

    // The first call only moves from 1 to 2; once restored (4), further calls are ignored.
    private var state = 1

    fun restoreState() {
        when (state) {
            1 -> {
                state = 2
                return
            }
            4 -> return
            else -> {
                val url = presenter.title
                // Casts browser.state to AppCacheDestroyer; any other state type throws
                // ClassCastException.
                if ((browser.state as AppCacheDestroyer).hasUrl() && url != null) {
                    // Launch params take priority over the cached fragment.
                    val fragment = presenter.launchParams?.value
                        ?: (browser.state as AppCacheDestroyer).appCache.fragment
                    if (fragment != Uri.parse(url).fragment
                        && state != 3
                    ) {
                        browser.sendEvent(JsApiEvent.CHANGE_FRAGMENT, JSONObject().apply {
                            // "location" is added only when the URL has a fragment; otherwise the
                            // event carries an empty object.
                            Uri.parse(url).fragment?.let { location ->
                                put("location", location)
                            }
                        })
                    }
                }
                // Sent whether or not the fragment check ran.
                browser.sendEvent(JsApiEvent.VIEW_RESTORE, JSONObject())
                state = 4
            }
        }
    }
}
