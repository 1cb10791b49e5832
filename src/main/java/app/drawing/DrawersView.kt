/*
 * A custom view that holds a list of Drawer overlays and a background paint colored from a theme
 * attribute. It switches to a software layer when hardware accelerated. Each measure pass
 * recomputes an offset from the view's window position and invalidates the view.
 */
package app.drawing

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R

open class DrawersView(
    context: Context,
    attr: AttributeSet,
) : View(
    context,
    attr,
) {

    val drawers = arrayListOf<Drawer>()
    private val offset = Point()

    val backgroundPaint: Paint = Paint()
    /**
     * Read once at construction and copied into backgroundPaint by init. Assigning bgColor later
     * does not change the paint.
     */
    var bgColor: Int = context.getColorFromAttr(R.attr.smUiQuickStartGuideBackgroundColor)

    private val location = IntArray(2)

    init {
        isClickable = true
        isFocusable = true
        if (isHardwareAccelerated) {
            setLayerType(
                LAYER_TYPE_SOFTWARE,
                null,
            )
        }
        backgroundPaint.color = bgColor
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getLocationInWindow(location)
        // Negates the window position, so a view at (0, 120) in the window gets offset (0, -120).
        // That maps window coordinates into this view's coordinates.
        offset.set(-location[0], -location[1])
        invalidate()
    }

    /**
     * Replaces the whole list rather than appending, then requests a redraw.
     */
    fun setDrawers(list: List<Drawer>) {
        drawers.clear()
        drawers.addAll(list)
        invalidate()
    }
}
