/*
 * Tracks horizontal drags on the statistics graph and passes every event on to the view's gesture
 * detector.
 */
package tracker.graph

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import ru.belmevo.tracker.presentation.view.ChallengeStatisticGraphView

class GraphTouchListener(val view: ChallengeStatisticGraphView) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (event.action) {
            // Records where the touch starts, so that later moves can be measured against it.
            MotionEvent.ACTION_DOWN -> view.scrollStep = event.x
            // A horizontal drag keeps the parent from intercepting the gesture
            MotionEvent.ACTION_MOVE -> if (abs(view.scrollStep - event.x) >= 16f) {
                view.parent?.requestDisallowInterceptTouchEvent(
                    true
                )
            }
            // Ending or cancelling the touch lets the parent intercept events again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return view.gestureDetector.onTouchEvent(event)
    }
}
