package ru.belmevo.commoncore.presentation

import android.graphics.Rect
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen facts for analytics and layout code: the window manager and the current orientation.
 */
class ScreenResolutionHelper(private val context: Context) {

    fun getWindowManager(): WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** The whole screen in pixels, (0, 0) to the display's width and height. */
    fun getScreenRect(): Rect {
        val metrics = context.resources.displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    fun getDisplayMetrics(): DisplayMetrics = context.resources.displayMetrics

    /** The screen's width x height in pixels. */
    val resolutionPx: String
        get() = getDisplayMetrics().run { "${widthPixels}x$heightPixels" }

    /** The screen's width x height in dp. */
    val resolutionDp: String
        get() = getDisplayMetrics().run { "${(widthPixels / density).toInt()}x${(heightPixels / density).toInt()}" }

    /** Pixels per dp. */
    val multiplier: Float
        get() = getDisplayMetrics().density

    /** "portrait" or "landscape", from the current configuration; null when undefined. */
    val orientation: String?
        get() = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "portrait"
            Configuration.ORIENTATION_LANDSCAPE -> "landscape"
            else -> null
        }
}
