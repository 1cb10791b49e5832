package ui.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout

/**
 * With size given the bitmap is square, size by size; otherwise it uses measured dimensions.
 * createBitmap throws if either is zero.
 */
fun FrameLayout.renderToBitmap(size: Int? = null): Bitmap {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(unspecified, unspecified)
    // Create a Bitmap with the given size or the measured dimensions of the View
    val bitmap = Bitmap.createBitmap(size ?: measuredWidth, size ?: measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Lay out the View with the same dimensions
    layout(0, 0, size ?: measuredWidth, size ?: measuredHeight)

    // Draw the View onto the Canvas
    draw(canvas)

    return bitmap
}
