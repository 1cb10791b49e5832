/*
 * Maps touch gestures to horizontal scrolling of a BarChartView within zero to maxScrollX.
 * Touch-down cancels the object held in selectionListener; a fling configures a
 * ChallengeChartStyle with the negated velocity and that range, may start it, and stores it there
 * so the next touch stops it; a drag shifts scrollX directly.
 */
package bs0

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.max
import kotlin.math.min
import ru.belmevo.profile.presentation.views.BarChartView
import y0.ChallengeChartStyle

class ChartGestureListener(
    private val chartView: BarChartView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        chartView.selectionListener?.cancel()
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Fling horizontally, limited to the chart's scroll range
        with(ChallengeChartStyle(chartView)) {
            // Negated because a rightward finger fling must lower scrollX.
            velocity = -velocityX
            minValue = 0f
            maxValue = chartView.maxScrollX.toFloat()
            // No fling is started when the chart is already at its right edge and moving further right.
            if (chartView.getScrollX() < chartView.maxScrollX || (velocity < 0f && chartView.getScrollX() in 1..chartView.maxScrollX.toInt())) {
                start()
            }

            chartView.selectionListener = this
        }

        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // For example, scrollX 50 with distanceX -80 gives -30, which is clamped to 0.
        var scrollDistance = chartView.getScrollX() + distanceX
        scrollDistance = max(scrollDistance, 0f)
        scrollDistance = min(scrollDistance, chartView.maxScrollX.toFloat())

        chartView.setScrollX(scrollDistance.toInt())
        return true
    }
}
