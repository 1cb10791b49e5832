/*
 * Base for overlay drawers. It holds a SRC_OVER paint for compositing onto the target canvas, a
 * clear paint for cutting holes, a reusable offscreen bitmap and canvas, and the position to draw
 * at.
 */
package app.drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

abstract class Drawer {
    val paint: Paint = Paint()
    val clearPaint: ClearPaint = ClearPaint()
    var bitmap: Bitmap? = null
    var canvas: Canvas? = null
    val offset = Point()

    init {
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    /**
     * Copies the coordinates, so later changes to the caller's Point do not move this drawer.
     */
    fun setOffset(offsets: Point) {
        offset.x = offsets.x
        offset.y = offsets.y
    }

    abstract fun draw(curCanvas: Canvas, color: Int): Rect
}
