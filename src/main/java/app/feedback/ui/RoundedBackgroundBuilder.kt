package app.feedback.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable

/** Builds a rounded shape background: its shape and fill (properties), stroke), its corner radii and size in px; or a ready drawable. */
class RoundedBackgroundBuilder {

    class Properties {
        var shape: Int = GradientDrawable.RECTANGLE
        var color: Int = 0
        var strokeWidth: Int = 0
        var strokeColor: Int = 0
    }

    val properties = Properties()
    private var radii: FloatArray? = null
    private var size: Int? = null

    /** A ready drawable (an icon) to hand out as it is instead of a shape. */
    var drawable: Drawable? = null

    /** All four corners rounded by the same radius, in px. */
    fun cornersRadius(radius: Int): RoundedBackgroundBuilder = corners(radius, radius, radius, radius)

    /** The shape's width and height, in px. */
    fun setSize(px: Int): RoundedBackgroundBuilder {
        size = px
        return this
    }

    private var iconPadding = 0
    private var iconTint: Int? = null

    /** Empty space around the shape, in px. */
    fun setIconPadding(px: Int): RoundedBackgroundBuilder {
        iconPadding = px
        return this
    }

    /** The shape's outline colour (an unfilled mark shows only its outline). */
    fun setIconTint(color: Int): RoundedBackgroundBuilder {
        iconTint = color
        return this
    }

    /** A round shape's size: its diameter, in px. */
    fun setRadius(px: Int): RoundedBackgroundBuilder = setSize(px)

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

    fun build(): Drawable = drawable ?: GradientDrawable().apply {
        shape = properties.shape
        setColor(properties.color)
        if (properties.strokeWidth > 0) setStroke(properties.strokeWidth, properties.strokeColor)
        iconTint?.let { setStroke(maxOf(properties.strokeWidth, 2), it) }
        radii?.let { cornerRadii = it }
        size?.let { setSize(it, it) }
    }.let { if (iconPadding > 0) InsetDrawable(it, iconPadding) else it }
}
