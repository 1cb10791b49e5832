/*
 * Drives the host activity window's status and navigation bars for a VK browser fragment,
 * recording an applied and a deferred config. Window changes happen only while the fragment is
 * visible, and a relayout is requested only when WindowFlagUtils reports a flag change.
 */
package app.statusbar

import android.annotation.TargetApi
import android.os.Build
import androidx.fragment.app.Fragment
import com.vk.core.apps.BuildInfo
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.browser.ui.g_2
import app.superapp.access.StatusNavBarConfig
import app.util3.AppHelpers

@TargetApi(Build.VERSION_CODES.M)
class FragmentStatusBarController(
    fragment: VkBrowserFragment
) : BaseStatusBarController() {
    @JvmField
    val fragment: Fragment = fragment

    override fun setStyle(style: String) {
        // Keeps the applied config's colors; with none, takes the window's current status bar
        // color and a null navigation color.
        val config = appliedConfig?.let {
            StatusNavBarConfig(style, it.statusColor, it.navColor)
        } ?: StatusNavBarConfig(style, fragment.activity?.window?.statusBarColor, null)
        appliedConfig = config
        deferredConfig = null

        if (fragment.isVisible) {
            fragment.activity?.window?.let { window ->
                val lightStatusBar = style != "light"
                if (WindowFlagUtils.setLightStatusBar(window, lightStatusBar)) {
                    window.decorView?.requestLayout()
                    window.decorView?.requestApplyInsets()
                }
            }
        }
        (listener as g_2?)?.a(config, true)
    }

    override fun setColor(color: Int) {
        // Updates only an existing applied config; with none it stays null, though a visible
        // window still gets the new color.
        appliedConfig = appliedConfig?.let { StatusNavBarConfig(it.style, it.statusColor, color) }
        if (fragment.isVisible) {
            fragment.activity?.window?.let { window ->
                window.navigationBarColor = color
                val lightNavBar = AppHelpers.isLightColor(color)
                if (WindowFlagUtils.setLightNavigationBar(window, lightNavBar)) {
                    window.decorView?.requestLayout()
                    window.decorView?.requestApplyInsets()
                }
            }
        }
    }

    override fun applyConfig(config: StatusNavBarConfig, applied: Boolean) {
        // Applied configs replace appliedConfig and clear the deferred one; others are only stored
        // as deferred, leaving appliedConfig as it was.
        if (applied) {
            appliedConfig = config
            deferredConfig = null
        } else {
            deferredConfig = config
        }

        if (fragment.isVisible) {
            fragment.activity?.window?.let { window ->
                var forceUpdate = false
                // The setter runs before the OR, so it is never skipped, and any single change
                // sets forceUpdate. Null colors leave the window's colors untouched.
                forceUpdate = WindowFlagUtils.setLightStatusBar(window, config.style.equals("light").not()) || forceUpdate
                config.statusColor?.let { window.statusBarColor = it }
                config.navColor?.let { color ->
                    forceUpdate = WindowFlagUtils.setLightNavigationBar(window, AppHelpers.isLightColor(color)) || forceUpdate
                    window.navigationBarColor = color
                }
                if (forceUpdate) {
                    window.decorView?.requestLayout()
                    window.decorView?.requestApplyInsets()
                }
            }
        }

        (listener as g_2?)?.a(config, applied)
    }

    override fun isVkAppClient(): Boolean {
        return BuildInfo.a == BuildInfo.Client.VK_APP
    }

    override fun restoreConfig() {
        // A deferred config wins and is reapplied as still deferred; otherwise the applied one is
        // reapplied.
        deferredConfig?.let { applyConfig(it, false) } ?: appliedConfig?.let { applyConfig(it, true) }
    }
}
