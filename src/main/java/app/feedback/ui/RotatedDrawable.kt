/*
 * Draws another drawable mirrored about the canvas center, vertically when direction is 1 and
 * horizontally for any other value, while forwarding alpha, color filter, level and intrinsic size
 * to it.
 */
package app.feedback.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class RotatedDrawable(
    private val drawable: Drawable,
    private val direction: Int
) : Drawable() {

    override fun draw(canvas: Canvas) {
        // Saving first and restoring to this count afterwards keeps the mirroring scale from
        // leaking into whatever the canvas draws next.
        val saveCount = canvas.save()
        if (direction == 1) {
            canvas.scale(1f, -1f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        } else {
            canvas.scale(-1f, 1f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        }

        // The wrapped drawable is stretched over the whole canvas, not over this drawable's own
        // bounds.
        val rect = Rect(0, 0, canvas.width, canvas.height)

        drawable.bounds = rect
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = drawable.opacity
    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth
    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight
    override fun onLevelChange(level: Int): Boolean {

        drawable.level = level
        invalidateSelf()
        return true
    }
}
