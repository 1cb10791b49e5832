/*
 * Fills a width by height bitmap with the given color and clears a rounded rectangle spanning the
 * whole bitmap, so only the corners outside the rounding keep the color. Its top-left is placed at
 * offset, unlike CircleDrawer, which centres on offset. Call configure before draw.
 */
package app.drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF

class RoundRectDrawer : Drawer() {

    var radius: Float = 0f
    var width: Int = 0
    var height: Int = 0

    override fun draw(curCanvas: Canvas, color: Int): Rect {
        // Re-create bitmap if needed
        if (bitmap == null || bitmap?.width != width || bitmap?.height != height) {
            // The old bitmap is recycled whenever width or height changes. Both must be positive
            // before drawing, or createBitmap throws.
            bitmap?.recycle()
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888,
            )
            canvas = Canvas(bitmap!!)
        }

        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas?.drawColor(color, PorterDuff.Mode.SRC_OVER)
        canvas?.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radius,
            radius,
            clearPaint,
        )

        bitmap?.let {
            curCanvas.drawBitmap(it, offset.x.toFloat(), offset.y.toFloat(), paint)
        }

        // With offset (10, 20), width 100 and height 40, this returns Rect(10, 20, 110, 60).
        return Rect(
            offset.x,
            offset.y,
            offset.x + width,
            offset.y + height,
        )
    }

    /**
     * Parameters come in the order height, radius, width. A new size takes effect at the next
     * draw.
     */
    fun configure(height: Int, radius: Float, width: Int) {
        this.height = height
        this.width = width
        this.radius = radius
    }
}
