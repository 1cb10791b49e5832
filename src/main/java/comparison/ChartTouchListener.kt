/*
 * Touch listener whose behaviour is chosen by the type passed in, with target cast to match. Type
 * 0 shows a header cover on a CatalogScreenBinding while the finger moves. Any other type drives a
 * BarChartView: it stores the down position, claims the gesture from the parent after enough
 * horizontal travel, and feeds every event to the chart's gesture detector.
 */
package comparison

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.binding4.CatalogScreenBinding
import kotlin.math.abs
import ru.belmevo.profile.presentation.views.BarChartView

class ChartTouchListener : View.OnTouchListener {

    private val target: Any
    private val type: Int

    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A type that does not match the target's class makes the cast throw ClassCastException.
        when (type) {
            0 -> {
                val binding = target as CatalogScreenBinding
                when (event?.action) {
                    MotionEvent.ACTION_MOVE ->
                        binding.includedBinding.viewHeaderCover.visibility = View.VISIBLE
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        binding.includedBinding.viewHeaderCover.visibility = View.GONE
                    }
                }
                // Returning false leaves the event unconsumed, so the view still handles the touch
                // itself.
                return false
            }
            else -> {
                val chart = target as BarChartView
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        chart.scrollOffset = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // scrollOffset is only set on ACTION_DOWN, so this is the distance from
                        // the down point; for example down at x=100, a move at x=118 gives 18 and
                        // the parent stops intercepting.
                        if (abs(chart.scrollOffset - event.x) >= 16F)
                            chart.parent?.requestDisallowInterceptTouchEvent(true)
                        return chart.gestureDetector.onTouchEvent(event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Releases the parent so it can intercept touches again for the next
                        // gesture.
                        chart.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return chart.gestureDetector.onTouchEvent(event)
            }
        }
    }
}
