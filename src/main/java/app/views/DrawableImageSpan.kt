/*
 * Image span that centres its drawable on the middle of the text line, not on the baseline.
 * getSize reports the drawable's width and, when given metrics, widens them to fit the taller of
 * text and drawable; draw then shifts the drawable so its centre meets the centre of the
 * ascent–descent band.
 */
package app.views

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import android.graphics.drawable.Drawable as DrawableHolder

class DrawableImageSpan(drawable: DrawableHolder) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // With y=100, ascent=-40, descent=10 and a drawable 20 high: 100+10-25-10=75, so the
        // drawable spans 75..95 and its centre 85 equals the text centre 100+(-40+10)/2.
        val transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = rect.bottom - rect.top
            // the line grows to fit the taller of the text and the drawable
            val maxHeight = Math.max(fontHeight, drHeight)
            // With top=-50, bottom=14 and an 80-high drawable: fontHeight is 64, centerY is -18
            // and maxHeight is 80, so ascent and top become -58, and descent and bottom become 22.
            val centerY = fmPaint.top + fontHeight / 2
            fontMetricsInt.ascent = centerY - maxHeight / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = centerY + maxHeight / 2
            fontMetricsInt.descent = fontMetricsInt.bottom
        }
        return rect.width()
    }

}
