/*
 * Turns gestures on the amplitude view into seeking: a press clears the pending seek and starts a
 * rewind, scrolls are forwarded as time, and a fling stores its horizontal velocity as the pending
 * seek.
 */
package app.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import ru.belmevo.renlatra.presentation.views.DynamicAudioAmplitudeView

class AmplitudeGestureListener(
    val amplitudeView: DynamicAudioAmplitudeView,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        with(amplitudeView) {
            pendingSeekTime = -1L
            onRewindStarted()
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceX is truncated to a whole number before scaling, so a scroll of 2.7 px becomes
        // 160.
        amplitudeView.onTimeScrolled(distanceX.toLong() * 80)
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        amplitudeView.pendingSeekTime = velocityX.toLong()
        return true
    }
}
