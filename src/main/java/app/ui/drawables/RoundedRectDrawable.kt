/*
 * Draws a solid color over its bounds, with rounded corners when the radius is nonzero. setColor
 * and setAlpha only record values and mark the paint stale; draw recomputes the paint color once
 * per change, combining both alphas.
 */
package app.ui.drawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

open class RoundedRectDrawable(color: Int, cornerRadius: Int) : Drawable() {
    private val bounds = RectF()
    private var dirty = false
    private var radius = 0f
    private var color = 0
    private var alpha = 0
    val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        // The constructor argument is used here, not the field, which is still 0.
        setColor(color)
        setAlpha(255)
        setRadius(cornerRadius)
    }

    final override fun draw(canvas: Canvas) {
        bounds.set(getBounds())
        // Empty or inverted bounds draw nothing and leave the dirty flag set.
        if (bounds.right <= bounds.left || bounds.bottom <= bounds.top) {
            return
        }

        if (dirty) {
            // The drawable alpha scales the color's own alpha: setAlpha(128) with color alpha 128
            // gives 128 / 255 × 128 ≈ 64.25, stored as 64.
            val f = alpha / 255.0f * Color.alpha(color)
            paint.setARGB(
                f.toInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
            dirty = false
        }
        if (radius == 0f) {
            canvas.drawRect(bounds, paint)
        } else {
            canvas.drawRoundRect(bounds, radius, radius, paint)
        }
    }

    fun setColor(color: Int) {
        this.color = color
        this.dirty = true
        invalidateSelf()
    }

    final override fun setAlpha(alpha: Int) {
        this.alpha = alpha
        this.dirty = true
        invalidateSelf()
    }

    final override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        // Reported opaque only for square corners with both alphas at 255, since rounded corners
        // leave uncovered pixels.
        return if (radius == 0f && alpha == 255 && Color.alpha(color) == 255) {
            PixelFormat.OPAQUE
        } else {
            PixelFormat.TRANSLUCENT
        }
    }

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidateSelf()
    }
}
