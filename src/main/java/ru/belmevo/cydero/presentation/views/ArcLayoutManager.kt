/*
 * Lays out every adapter item as a 104 dp square along a circular arc across a horizontal
 * RecyclerView, placing each one from a single running scrollOffset. Each scroll step finds the
 * child whose middle third covers the view's center. If that child changed, the step records it in
 * selectedPosition and the shared smoothScroller and reports it through itemChangedCallback. It
 * also signals when item 0 sits centered within 2 px. The step then limits drag speed, stops at
 * both ends and lays out again. smoothScrollToPosition fills in the same scroller's fields before
 * starting it.
 */
package ru.belmevo.cydero.presentation.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.sin
import app.scroll.CenterSmoothScroller

internal class ArcLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {

    /**
     * This is pixels scrolled from the start: item i's left edge is i * width - scrollOffset.
     */
    var scrollOffset = 0
    var itemChangedCallback: (Int) -> Unit = { position -> }
    var firstItemCenteredCallback: () -> Unit = {}
    /**
     * It starts at -1, so the first child found at the center always fires itemChangedCallback.
     */
    var selectedPosition = -1
    val smoothScroller = CenterSmoothScroller(context)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val itemCount = itemCount
        val centerRv = width / 2

        // Конвертируем позицию ресайклера в позицию айтема
        for (i in 0 until itemCount) {
            // The child index equals the adapter position only because layoutChildren adds every
            // item in order.
            val child = getChildAt(i)
            if (child != null) {
                val childRight = child.x + 2 * child.width / 3
                val childLeft = child.x + child.width / 3
                // For example, a 312 px child at x = 100 covers 204..308, so a center of 270
                // selects it.
                if (childLeft <= centerRv && childRight >= centerRv) {
                    if (i != selectedPosition) // рейчаем на смену айтема только при смене позиции
                    {
                        smoothScroller.currentPosition = i
                        itemChangedCallback(i)
                        selectedPosition = i
                    }
                }
            }
        }

        //"Отцентрить" 0й элемент
        getChildAt(0)?.let { child ->
            val childCenterRv = child.x + child.width / 2 - centerRv
            // This can fire on every scroll step while item 0 stays inside the 2 px window.
            if (childCenterRv <= 2f && childCenterRv >= -2f) {
                // если при отцентровке подошли под границу (с точностью до 2 пикселов) отдаем сигнал центнулись
                firstItemCenteredCallback()
            }
        }

        // Drag and fling steps are capped at ±50 px, so dx 120 becomes 50. Steps made while the
        // smooth scroller runs pass through unchanged.
        val scrollValue = if (!smoothScroller.isScrolling) {
            when {
                dx > 50 -> 50
                dx < -50 -> -50
                else -> dx
            }
        } else dx
        var scrolled = scrollValue
        // Leftward scrolling stops once item 0's left edge is past the center, and rightward once
        // the last item's right edge is before it. Returning 0 tells RecyclerView nothing was
        // consumed, which ends a fling.
        if (scrollValue < 0) {
            getChildAt(0)?.let { child ->
                if (child.x > centerRv) {
                    scrolled = 0
                }
            }
        } else {
            getChildAt(itemCount - 1)?.let { child ->
                if (child.x + child.width < centerRv) {
                    scrolled = 0
                }
            }
        }
        scrollOffset += scrolled
        layoutChildren(recycler)
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // scrollHorizontallyBy also writes currentPosition, so these fields are shared between
        // both paths.
        smoothScroller.targetPosition = position
        smoothScroller.currentPosition = position
        smoothScroller.pendingScroll = true
        startSmoothScroll(smoothScroller)
    }

    private fun layoutChildren(recycler: RecyclerView.Recycler?) {
        if (recycler == null) return // Просто пропускаем отрисовку, если не передали recycler
        // Очистка и "скраппинг" видимых в данный момент элементов
        detachAndScrapAttachedViews(recycler)

        for (i in 0 until itemCount) {
            // Every item is bound and added on each pass, not only the visible ones, so the cost
            // grows with item count.
            val v = recycler.getViewForPosition(i)

            addView(v) // добавляем в отрисовку
            // This converts 104 dp to pixels: at density 3 it gives 312 px.
            val width = 104 * context.resources.displayMetrics.density
            val height = 104 * context.resources.displayMetrics.density
            // Раскладываем по оси Х апзицию в рамках ресайклера
            val left = i * width - scrollOffset
            val right = left + width

            val asp = 1.1f
            val yRad = height
            val xRad = context.resources.displayMetrics.widthPixels / 2.0
            // This is the radius of a circle through both screen edges. With a 1080 px screen and
            // 312 px items, xRad is 540 and Rad is (291600 + 97344) / 343.2 ≈ 1133.
            val Rad = (xRad * xRad + yRad * yRad) / (yRad * asp)
            // alpha ≈ acos(540 / 1133) ≈ 1.07 rad, the angle at the screen edges.
            val alpha = acos(xRad / Rad)
            // The angle sweeps from alpha to PI - alpha as the item center crosses the screen. At
            // the middle, sin = 1, so the top sits at height / 2. At an edge it is about 0.879 *
            // 1133 - 1133 ≈ -137 px, so edge items sit higher.
            val y = (sin((PI - 2 * alpha) * ((left + right) / 2 / (2 * xRad)) + alpha) * Rad - Rad + this.height / 2).toInt()

            // просим отобразить элемент
            v.measure(
                View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
            )
            // Размещаем элемент
            layoutDecoratedWithMargins(v, left.toInt(), y, right.toInt(), (y + height).toInt())
        }
        // Очистка кеша от временно видимых элементов (отдал элементы по запросу смещения и вернул в кеш)
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    /**
     * Layout reuses the current scrollOffset, so a data change keeps the scroll position. The
     * state parameter is ignored.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Проходимся по всем видимым в данный момент элементам
        layoutChildren(recycler)
    }
}
