/*
 * Fills a square bitmap with the given color and cuts a transparent circle out of it. It draws the
 * result centred on offset and returns the covered bounds.
 */
package app.drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect

class CircleDrawer : Drawer() {

    var radius: Float = 0f

    override fun draw(curCanvas: Canvas, color: Int): Rect {
        // The bitmap is created only once, from the radius at the first draw. Radius must be at
        // least 1 by then, since Bitmap.createBitmap rejects a zero size.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(radius.toInt() * 2, radius.toInt() * 2, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap!!)
        }

        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas?.drawColor(color, PorterDuff.Mode.SRC_OVER)
        canvas?.drawCircle(radius, radius, radius, clearPaint)

        bitmap?.let {
            curCanvas.drawBitmap(it, offset.x - radius, offset.y - radius, paint)
        }

        // Radius is truncated here, so radius 20.7 at offset (100, 50) gives Rect(80, 30, 120,
        // 70).
        return Rect(offset.x - radius.toInt(),
            offset.y - radius.toInt(),
            offset.x + radius.toInt(),
            offset.y + radius.toInt())
    }
}
