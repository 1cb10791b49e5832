/*
 * Dims everything around one highlighted rectangle. The overlay color comes from the view's styled
 * attributes, or from a theme color when unset, and both the paint and the drawer use it.
 * setDrawer installs a single Drawer and requests a redraw. onDraw lets that drawer paint first,
 * then fills the four bands around the rectangle it returns.
 */
package ru.belmevo.commonui.presentation.views.quickstartguide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import styleable.BadgeViewStyleable
import app.drawing.Drawer
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R

class QuickStartGuideBackgroundView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * Location of this view in its window.
     */
    private val locationInWindow = IntArray(2)

    /**
     * Negated location of this view in its window.
     */
    private val windowOffset = Point()

    private val backgroundPaint = Paint()

    private var backgroundColor: Int = 0

    private val drawers = mutableListOf<Drawer>()

    init {
        // Because it is clickable and focusable, the overlay handles touches itself, so they do
        // not reach the views beneath it.
        isClickable = true
        isFocusable = true
        attrs?.let {
            context.theme.obtainStyledAttributes(it, BadgeViewStyleable.quickStartGuideBackgroundView, 0, 0).apply {
                try {
                    // Reads index 0 of the styleable array and falls back to the theme attribute's
                    // color when it is not set.
                    backgroundColor = getColor(0, context.getColorFromAttr(R.attr.smUiQuickStartGuideBackgroundColor))
                } finally {
                    recycle()
                }
            }
        }
        if (isHardwareAccelerated) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        backgroundPaint.color = backgroundColor
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawers.forEach { drawer ->
            val targetRect = drawer.draw(canvas, backgroundColor)
            // Example: a 100x200 view with target rect (20,50,80,120) gets a top band 0..100 by
            // 0..50, a left strip 0..20 by 50..120, a right strip 80..100 by 50..120 and a bottom
            // band 0..100 by 120..200, and the rect itself stays unpainted.
            canvas.drawRect(0f, 0f, width.toFloat(), targetRect.top.toFloat(), backgroundPaint)
            canvas.drawRect(0f, targetRect.top.toFloat(), targetRect.left.toFloat(), targetRect.bottom.toFloat(), backgroundPaint)
            canvas.drawRect(targetRect.right.toFloat(), targetRect.top.toFloat(), width.toFloat(), targetRect.bottom.toFloat(), backgroundPaint)
            canvas.drawRect(0f, targetRect.bottom.toFloat(), width.toFloat(), height.toFloat(), backgroundPaint)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getLocationInWindow(locationInWindow)
        windowOffset.set(-locationInWindow[0], -locationInWindow[1])
        invalidate()
    }

    fun setDrawer(drawer: Drawer) {
        // Clearing first keeps at most one drawer in the list.
        drawers.clear()
        drawers.add(drawer)
        invalidate()
    }
}
