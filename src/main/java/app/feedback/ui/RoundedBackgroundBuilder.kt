package app.feedback.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Builds a rounded shape background: its shape and fill (properties), then its corner radii in px. */
class RoundedBackgroundBuilder {

    class Properties {
        var shape: Int = GradientDrawable.RECTANGLE
        var color: Int = 0
    }

    val properties = Properties()
    private var radii: FloatArray? = null

    fun rectangle(block: Properties.() -> Unit): RoundedBackgroundBuilder {
        properties.shape = GradientDrawable.RECTANGLE
        properties.block()
        return this
    }

    fun corners(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): RoundedBackgroundBuilder {
        radii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        return this
    }

    fun build(): Drawable = GradientDrawable().apply {
        shape = properties.shape
        setColor(properties.color)
        radii?.let { cornerRadii = it }
    }
}
