/*
 * Renders into a reusable offscreen bitmap of width × height, copies it onto the target canvas at
 * the inherited offset, and returns the rectangle it covered.
 */
package geo.selectcity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import app.drawing.Drawer

class OffscreenBitmapDrawer : Drawer() {
    var width: Int = 0
    var height: Int = 0

    override fun draw(canvas: Canvas, paddingColor: Int): Rect {
        val b = bitmap
        // The bitmap is reallocated only when it is absent or its size has changed. Width and
        // height must both be positive, since createBitmap rejects zero.
        if (b == null || b.width != width || b.height != height) {
            bitmap?.recycle()
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            this.canvas = Canvas(bitmap!!)
        }
        this.canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        this.canvas?.drawColor(paddingColor, PorterDuff.Mode.SRC_OVER)
        this.canvas?.drawRect(
            0f, 0f, width.toFloat(), height.toFloat(),
            clearPaint
        )
        bitmap?.let {
            canvas.drawBitmap(it, offset.x.toFloat(), offset.y.toFloat(), paint)
        }
        // For example, an offset of (0, 200) with a size of 1080 × 800 gives Rect(0, 200, 1080,
        // 1000).
        return Rect(
            offset.x,
            offset.y,
            offset.x + width,
            offset.y + height
        )
    }
}
