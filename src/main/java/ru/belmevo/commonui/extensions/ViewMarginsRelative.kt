package ru.belmevo.commonui.extensions

import android.view.View
import android.view.ViewGroup

/** As [setMargins], with the start and end margins (mirrored in right-to-left layouts); a null keeps the margin. */
fun View.setMarginsRelative(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
) {
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { layoutParams.marginStart = it }
    end?.let { layoutParams.marginEnd = it }
    layoutParams.topMargin = top ?: layoutParams.topMargin
    layoutParams.bottomMargin = bottom ?: layoutParams.bottomMargin
    this.layoutParams = layoutParams
}
