package app.game.presentation

import android.content.Context
import android.util.Size

/** The screen's size in pixels (the game dashboard centres its spins with it). */
class ScreenSizeManager(private val context: Context) {

    fun getScreenSize(): Size {
        val metrics = context.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
