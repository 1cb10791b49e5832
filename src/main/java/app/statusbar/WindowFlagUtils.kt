/*
 * Helpers that switch the light status bar and light navigation bar appearance on a window, each
 * returning whether any window or system UI flag changed so callers can decide to request a
 * relayout.
 */
package app.statusbar

import android.view.View
import android.view.Window
import android.view.WindowManager

object WindowFlagUtils {
    @JvmStatic
    fun setSystemUiFlag(view: View, enable: Boolean, flag: Int): Boolean {
        val oldValue = view.systemUiVisibility
        val newValue = if (enable) oldValue or flag else oldValue and flag.inv()
        if (view.systemUiVisibility != newValue) {
            view.systemUiVisibility = newValue
            return true
        }
        return false
    }

    @JvmStatic
    fun setLightNavigationBar(window: Window, enable: Boolean): Boolean {
        var forceUpdate = false
        // Enabling first clears translucent navigation and requests system bar backgrounds, which
        // the light navigation flag needs to take effect; disabling leaves window flags alone, so
        // only the system UI change counts.
        return if (enable) {
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                forceUpdate = true
            }
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                forceUpdate = true
            }
            setSystemUiFlag(window.decorView, true, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) || forceUpdate
        } else {
            setSystemUiFlag(window.decorView, false, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) || forceUpdate
        }
    }

    @JvmStatic
    fun setLightStatusBar(window: Window, enable: Boolean): Boolean {
        var forceUpdate = false
        // Same steps as setLightNavigationBar, using the translucent status flag and the light
        // status bar flag.
        return if (enable) {
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                forceUpdate = true
            }
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS == 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                forceUpdate = true
            }
            setSystemUiFlag(window.decorView, true, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) || forceUpdate
        } else {
            setSystemUiFlag(window.decorView, false, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) || forceUpdate
        }
    }
}
