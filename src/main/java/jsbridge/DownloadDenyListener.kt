/*
 * Dialog button listener that passes DOWNLOAD_FILE with USER_DENIED to the core bridge.
 */
package jsbridge

import android.content.DialogInterface
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors

internal class DownloadDenyListener(
    private val bridge: JsVkBrowserCoreBridge
) : DialogInterface.OnClickListener {
    /**
     * The dialog and which are ignored, so every button this listener is set on sends the same
     * denial.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        bridge.a(
            JsApiMethodType.DOWNLOAD_FILE,
            VkAppsErrors.Client.USER_DENIED
        )
    }
}
