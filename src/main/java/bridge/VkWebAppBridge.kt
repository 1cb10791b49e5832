/*
 * Answers every VKWebAppScroll call with a failure instead of scrolling. It builds an
 * unsupported-platform client error, serializes it with Gson as the data field next to the
 * VKWebAppScrollFailed type, and sends the JSON text through sendResult.
 */
package bridge

import android.webkit.JavascriptInterface
import app.error.ClientError as ClientError2
import app.error.ReasonUnsupportedPlatform
import com.google.gson.Gson
import com.google.gson.JsonObject

interface VkWebAppBridge : VkWebAppBridgeBase {

    /**
     * Not supported here: always answers with a VKWebAppScrollFailed event.
     */
    @JavascriptInterface
    fun VKWebAppScroll(data: String?) {
        val error = ClientError2(
            errorData = ClientError2.ErrorData.ReasonUnsupportedPlatformValue(
                reasonUnsupportedPlatform = ReasonUnsupportedPlatform(0)
            )
        )
        val result = JsonObject().apply {
            add("data", Gson().toJsonTree(error))
            addProperty("type", "VKWebAppScrollFailed")
        }
        sendResult(result.toString())
    }
}
