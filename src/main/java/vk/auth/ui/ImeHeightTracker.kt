package vk.auth.ui

import android.content.res.Resources
import kotlin.math.ceil

object ImeHeightTracker {

    /**
     * 100 dp in pixels, rounded up; for example, density 2.75 gives 275.
     */
    val keyboardThreshold: Int = ceil(100f * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * A set, so adding the same listener twice registers it once.
     */
    val observers = mutableSetOf<ImeHeightListener>()
    /**
     * Last reported bottom inset, used to skip repeated notifications.
     */
    var lastBottom: Int = 0

    /**
     * @param listener будет оповещаться при акшенах клавиатуры
     */
    fun addObserver(listener: ImeHeightListener) {
        observers.add(listener)
    }

    /**
     * @param listener больше не будет оповещаться при акшенах клавиатуры
     */
    fun removeObserver(listener: ImeHeightListener) {
        observers.remove(listener)
    }

    interface ImeHeightListener {
        fun onHidden()
        fun onHeightChanged(height: Int)
    }
}
