/*
 * Text view that paints a straight line across its full width at half its height after the text is
 * drawn, striking through it. The line's thickness comes from a dimension resource. Its color
 * comes from styled attribute 0 and falls back to the theme's colorPrimary.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import styleable.BadgeViewStyleable
import app.theme.getColorFromAttr

class StrikeThroughTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val strikePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColorFromAttr(android.R.attr.colorPrimary)
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sm_ui_strike_through_width).toFloat()
    }

    init {
        // Attribute 0: strike line color
        context.obtainStyledAttributes(attrs, BadgeViewStyleable.strikeThroughTextViewAttrs, 0, 0).apply {
            strikePaint.color = getColor(0, strikePaint.color)
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line spans the view's width rather than the text's, so padding and short text do not
        // shorten it.
        canvas.drawLine(0f, height.toFloat() / 2, width.toFloat(), height.toFloat() / 2, strikePaint)
    }
}
