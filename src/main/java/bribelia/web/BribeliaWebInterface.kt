/*
 * Bridges three page callbacks into the fragment: ready, error and screen view. Each is logged
 * under the same tag and then forwarded.
 */
package bribelia.web

import android.webkit.JavascriptInterface
import logging.Logger
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment

// Called from the page's JavaScript; the fragment is updated on the UI thread.
class BribeliaWebInterface(private val fragment: BribeliaFragment) {
    /**
     * Only methods that carry this annotation can be called by the page's script.
     */
    @JavascriptInterface
    fun onReady() {
        Logger.tag("BRIBELIA_LOG")
        Logger.log("onReady")
        // When the fragment has no activity, the call is dropped without reaching the fragment.
        fragment.activity?.runOnUiThread { fragment.onReady() }
    }

    @JavascriptInterface
    fun onError(jsonError: String) {
        Logger.tag("BRIBELIA_LOG")

        Logger.log("onError $jsonError")

        fragment.activity?.runOnUiThread { fragment.onError(jsonError) }
    }

    @JavascriptInterface
    fun screenView(jsonObject: String) {
        Logger.tag("BRIBELIA_LOG")

        Logger.log("screenView $jsonObject")

        fragment.activity?.runOnUiThread { fragment.onScreenViewEvent(jsonObject) }
    }
}
