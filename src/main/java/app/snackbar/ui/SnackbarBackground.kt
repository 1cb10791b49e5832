/*
 * Snackbar background drawable that paints a wrapped gradient and then a rounded stroke border on
 * top. The border rectangle is kept in step with the drawable bounds.
 */
package app.snackbar.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import com.vk.core.snackbar.VkSnackbar
import app.util.TypedValueHolder

public class SnackbarBackground(public val background: GradientDrawable) : Drawable() {
    private val halfStrokeWidth: Float = (0.5f * VkSnackbar.v)
    private val cornerRadius: Float = VkSnackbar.t
    private val strokePaint: Paint = Paint(1).apply {
        // The shared TypedValue is read here but not used further
        val sharedTypedValue: TypedValue = TypedValueHolder.typedValue
        this.color = -16777216
        this.style = Paint.Style.STROKE
        this.strokeWidth = VkSnackbar.v
    }
    /**
     * Stays all zeros until setBounds fills it, so a draw before that strokes an empty rectangle.
     */
    private val bounds: RectF = RectF()

    public override fun draw(canvas: Canvas) {
        background.draw(canvas)
        // The stroke is drawn after the background so the border sits over the gradient.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)
    }

    /**
     * Alpha and the color filter reach only the stroke paint; the gradient keeps its own.
     */
    public override fun setAlpha(i: Int) {
        strokePaint.alpha = i
    }

    @Suppress("OVERRIDE_DEPRECATION")
    public override fun getOpacity(): Int {
        return -1
    }

    public override fun setColorFilter(colorFilter: ColorFilter?) {
        strokePaint.colorFilter = colorFilter
    }

    /**
     * The gradient gets the full bounds while the border rectangle is inset; with a stroke width
     * of 2, bounds (0, 0, 100, 40) give a border rectangle of (1, 1, 99, 39).
     */
    public override fun setBounds(i: Int, i2: Int, i3: Int, i4: Int) {
        super.setBounds(i, i2, i3, i4)
        background.setBounds(i, i2, i3, i4)
        // Inset by half the stroke so the border is drawn fully inside the bounds
        bounds.set(
            i.toFloat() + this.halfStrokeWidth,
            i2.toFloat() + this.halfStrokeWidth,
            i3.toFloat() - this.halfStrokeWidth,
            i4.toFloat() - this.halfStrokeWidth
        )
    }
}
