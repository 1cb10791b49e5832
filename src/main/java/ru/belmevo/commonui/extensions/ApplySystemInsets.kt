package ru.belmevo.commonui.extensions

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Pads the view by the system bars' insets, on top of its own padding, and consumes them. */
fun View.applySystemInsets() = fitInsetsWithPadding { view, insets, paddings ->
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.updatePadding(
        left = paddings.left + bars.left,
        top = paddings.top + bars.top,
        right = paddings.right + bars.right,
        bottom = paddings.bottom + bars.bottom,
    )
    WindowInsetsCompat.CONSUMED
}
