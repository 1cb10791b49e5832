/*
 * Text view that draws its content into a reusable bitmap the size of the view. onSizeChanged
 * allocates a new bitmap when the size changes and both sides are positive. onDraw then renders
 * the text into that bitmap and copies it to the real canvas at the origin. Before the first
 * allocation, or after one fails, text draws directly.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import logging.Logger as Logger2

// Draws the text into an offscreen bitmap whose canvas ignores clipRect, so glyphs are not cut off.
class TextViewNoClipping(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var offscreenCanvas: NoClipCanvas? = null

    public override fun onDraw(canvas: Canvas) {
        val tempCanvas = offscreenCanvas
        if (tempCanvas == null) {
            super.onDraw(canvas)
        } else {
            // The bitmap persists between frames, so it is cleared first or old text would show
            // through.
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            super.onDraw(tempCanvas)
            canvas.drawBitmap(tempCanvas.bitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            if ((w > 0) && (h > 0)) {
                offscreenCanvas?.bitmap?.recycle()
                try {
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    bitmap?.let {
                        offscreenCanvas = NoClipCanvas(it)
                    }
                } catch (t: Throwable) {
                    Logger2.logger.error(t)
                    offscreenCanvas?.bitmap?.recycle()
                    offscreenCanvas = null
                }
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    internal class NoClipCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        /**
         * Only this four-float overload is overridden; other clipping calls still clip.
         */
        override fun clipRect(f: Float, f2: Float, f3: Float, f4: Float): Boolean =
            true
    }
}
