package app.ui.snackbar

import android.app.Activity

/**
 * Reads and sets the brightness of an activity's window (0..1, or -1 for the system default).
 */
class BrightnessHelper {

    fun getWindowBrightness(activity: Activity): Float = activity.window.attributes.screenBrightness

    fun setWindowBrightness(activity: Activity, brightness: Float) {
        val window = activity.window
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
