/*
 * Sets a ViewGroup's padding with each omitted side defaulting to its current value, so
 * setPaddingOrCurrent(top = 8) changes only the top.
 */
package app.ui.util

import android.graphics.Rect
import android.view.ViewGroup

fun ViewGroup.setPaddingOrCurrent(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

private val rect: Rect = Rect()

const val DEFAULT_VALUE = 0
