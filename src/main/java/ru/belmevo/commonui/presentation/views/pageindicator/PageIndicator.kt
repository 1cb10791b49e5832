/*
 * Draws a row of dots for a ViewPager2, one for each page. setupWithViewPager reads the page count
 * from the adapter once and registers a page callback that drives selection. Setting count
 * rebuilds the model and sets every dot's size straight to its type's size. select recomputes each
 * dot's type from its distance to the chosen page and animates every dot from its current size to
 * the new one. The animator listener writes those sizes back into dotSizes, and onDraw paints
 * whatever dotSizes holds at that moment.
 */
package ru.belmevo.commonui.presentation.views.pageindicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.pageindicator.DotSizeAnimatorListener
import app.ui.pageindicator.PageIndicatorPageListener

/**
 * Dots under a pager. The selected dot is the largest; with more than five pages the dots shrink
 * towards the end of the window (PageIndicatorModel.dotTypes), and moving the selection animates
 * their sizes.
 */
class PageIndicator(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val dotGap = (8 * density).toInt()
    /**
     * Maps a dot type to its diameter in px. 6 is the selected size and 5 the normal one, 4 and 2
     * are shrinking sizes, and 0 means not drawn. At density 2 the sizes are 16, 12, 10, 6 and 0.
     */
    private val typeSizes: Map<Byte, Int> = mapOf(
        6.toByte() to (8 * density).toInt(),
        5.toByte() to (6 * density).toInt(),
        4.toByte() to (5 * density).toInt(),
        2.toByte() to (3 * density).toInt(),
        0.toByte() to 0
    )
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF333333.toInt() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFBBBBBB.toInt() }
    /**
     * A model with zero pages, in use until count is set.
     */
    private var model = PageIndicatorModel(0, dotGap / 2, dotGap, dotGap, typeSizes, null)

    /** The current diameter of each dot, in px (animated by DotSizeAnimatorListener). */
    var dotSizes: IntArray = IntArray(0)
        private set

    var count: Int = 0
        set(value) {
            field = value
            model = PageIndicatorModel(value, dotGap / 2, dotGap, dotGap, typeSizes, null)
            // The sizes are set directly here, without animation, from the types the new model
            // gives.
            dotSizes = IntArray(value) { typeSizes[model.dotTypes[it]] ?: 0 }
            // The measured width depends on count, so a new layout pass is needed along with a
            // redraw.
            requestLayout()
            invalidate()
        }

    fun setupWithViewPager(viewPager: ViewPager2) {
        count = viewPager.adapter?.itemCount ?: 0
        viewPager.registerOnPageChangeCallback(PageIndicatorPageListener(this))
    }

    fun swipeNext() = select(model.selectedPage + 1)

    fun swipePrevious() = select(model.selectedPage - 1)

    fun selectNext() = swipeNext()

    fun selectPrevious() = swipePrevious()

    fun nextPage() = swipeNext()

    private fun select(page: Int) {
        // Pages outside 0 until count are ignored, so swiping past either end changes nothing.
        if (page < 0 || page >= count) return
        val types = model.dotTypes
        // The selected dot is the largest; its neighbours within the window are normal, the rest
        // shrink with their distance from it.
        for (i in types.indices) {
            val distance = kotlin.math.abs(i - page)
            // For example, with count 8 and page 0 the types are 6, 5, 5, 5, 4, 2, 0, 0. With 5 or
            // fewer pages, every dot that is not selected is type 5.
            types[i] = when {
                distance == 0 -> 6
                distance <= 3 || count <= 5 -> 5
                distance == 4 -> 4
                distance == 5 -> 2
                else -> 0
            }
        }
        model.selectedPage = page
        model.currentPage = page
        // Each animation starts from the dot's current size, so a selection made during a running
        // animation continues from the size reached so far.
        types.forEachIndexed { index, type ->
            ValueAnimator.ofInt(dotSizes[index], typeSizes[type] ?: 0).apply {
                addUpdateListener(DotSizeAnimatorListener(index, this@PageIndicator))
                duration = 150
                start()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val biggest = typeSizes.values.max()
        // Every dot takes a slot as wide as the biggest size, plus a gap between slots. With 3
        // pages at density 2 that is 3*16 + 2*16 = 80 px plus padding.
        val width = count * biggest + (count - 1).coerceAtLeast(0) * dotGap + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(biggest + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val biggest = typeSizes.values.max()
        val centerY = height / 2f
        // Dots are centred in fixed slots, so shrinking or hidden dots keep their places and the
        // row does not shift.
        var centerX = paddingLeft + biggest / 2f
        for (i in dotSizes.indices) {
            if (dotSizes[i] > 0) {
                // Dots whose size is 0 are skipped but still move centerX forward, which leaves
                // their slot empty.
                canvas.drawCircle(centerX, centerY, dotSizes[i] / 2f, if (i == model.selectedPage) selectedPaint else paint)
            }
            centerX += biggest + dotGap
        }
    }
}
