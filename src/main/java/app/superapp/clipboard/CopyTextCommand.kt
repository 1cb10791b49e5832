/*
 * Handles the web app's copy-text request: reads the text field from the JSON data, puts it on the
 * system clipboard as plain text, then answers COPY_TEXT with result true.
 */
package app.superapp.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import jsbridge.BridgeResponder
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.commands.VkUiBaseCommand
import org.json.JSONObject

internal class CopyTextCommand : VkUiBaseCommand() {
    override fun execute(data: String?) {
        val text = JSONObject(data).optString("text")
        val context = SuperappBrowserCore.app
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Text", text)
        clipboard.setPrimaryClip(clip)
        // No reply is sent when bridge is null, but the text has already been copied.
        bridge?.let { BridgeResponder.DefaultImpls.send(it, JsApiMethodType.COPY_TEXT, JSONObject().put("result", true)) }
    }
}
