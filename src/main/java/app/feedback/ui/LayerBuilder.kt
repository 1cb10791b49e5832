package app.feedback.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/** Stacks drawables (first at the bottom); addInset insets the drawable added last on all sides, in px. */
class LayerBuilder {
    private val layers = ArrayList<Drawable>()
    private val insets = ArrayList<Int>()

    fun addDrawable(drawable: Drawable) {
        layers += drawable
        insets += 0
    }

    fun addInset(inset: Int) {
        insets[insets.size - 1] = inset
    }

    fun build(): LayerDrawable = LayerDrawable(layers.toTypedArray()).apply {
        insets.forEachIndexed { index, inset -> setLayerInset(index, inset, inset, inset, inset) }
    }
}
