/*
 * Turns gestures detected on the statistics graph into horizontal scrolling. Drags move scrollX
 * directly, a fling hands movement to a ChallengeChartStyle stored on the view, and a new touch
 * cancels any style still running.
 */
package tracker.graph

import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.max
import kotlin.math.min
import ru.belmevo.tracker.presentation.view.ChallengeStatisticGraphView
import y0.ChallengeChartStyle

class GraphGestureListener(val view: ChallengeStatisticGraphView) :
    GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true matters because GraphTouchListener returns the detector's result, so a false
     * here would end the gesture's event stream.
     */
    override fun onDown(e: MotionEvent): Boolean {
        view.chartStyle?.run {
            // cancel() is allowed only on the main thread; on any other thread this throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw AndroidRuntimeException("Animations may only be canceled on the main thread")
            } else {
                cancel()
            }
        }
        return true
    }

    /**
     * Replaces any previous style, even when the condition below leaves the new one unstarted.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

        view.chartStyle = ChallengeChartStyle(view).apply {
            // The sign is flipped so that a positive velocity means scrollX grows.
            velocity = -velocityX
            minValue = 0f
            maxValue = view.maxScrollX
            // d() runs while scrollX is still below maxScrollX, or when moving back from the right edge.
            if (view.scrollX < view.maxScrollX || (velocity < 0f && view.scrollX in 1..view.maxScrollX.toInt())) {
                start()
            }
        }

        return true
    }

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {

        val calculatedX = view.scrollX + distanceX
        // Clamped to 0..maxScrollX; with scrollX 100, distanceX 30 and maxScrollX 120, the result
        // is 120.
        val x = min(max(calculatedX, 0f), view.maxScrollX)

        view.scrollX = x.toInt()
        return true
    }
}
