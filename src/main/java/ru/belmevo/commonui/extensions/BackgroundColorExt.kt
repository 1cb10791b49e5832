package ru.belmevo.commonui.extensions

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/** Fades the view's background from its current colour (transparent when it has none) to newColor. */
fun View.animateBackgroundColorChange(newColor: Int, duration: Long = 300L) {
    val oldColor = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    ValueAnimator.ofArgb(oldColor, newColor).apply {
        this.duration = duration
        addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        start()
    }
}
