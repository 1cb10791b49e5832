// Stands in for the VK kit's screen helpers (com.vk.core.util.Screen, not served): dp to pixels by the display's
// density ([density], also under the R8 names [b] and [a]), and the keep-screen-on window flag.
package com.vk.core.util

import android.app.Activity
import android.content.res.Resources
import android.view.WindowManager

object Screen {
    @JvmStatic
    fun a(): Float = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun density(): Float = a()

    @JvmStatic
    fun dp(dp: Int): Int = Math.round(dp * a())

    @JvmStatic
    fun dp(dp: Float): Int = Math.round(dp * a())

    @JvmStatic
    fun b(dp: Int): Int = dp(dp)

    @JvmStatic
    fun b(dp: Float): Int = dp(dp)

    @JvmStatic
    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
