/*
 * No-op base status bar controller: style, color, config and restore calls do nothing and
 * isVkAppClient answers false, so subclasses override what they need while sharing the listener
 * and the deferred and applied config fields.
 */
package app.statusbar

import com.vk.superapp.browser.ui.g_2
import app.superapp.access.StatusNavBarConfig

open class BaseStatusBarController : StatusBarController {

    @JvmField
    var listener: StatusBarController.StatusBarListener? = null
    @JvmField
    var deferredConfig: StatusNavBarConfig? = null
    @JvmField
    var appliedConfig: StatusNavBarConfig? = null

    override fun setStyle(style: String) {
    }

    override fun setColor(color: Int) {
    }

    override fun applyConfig(config: StatusNavBarConfig, applied: Boolean) {
    }

    override fun isVkAppClient(): Boolean {
        return false
    }

    override fun restoreConfig() {
    }

    final override fun hasDeferredConfig(): Boolean {
        return deferredConfig != null
    }

    final override fun setListener(listener: g_2) {
        this.listener = listener
    }
}
