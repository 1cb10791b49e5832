/*
 * Counts down on a one-second interval, passing whole remaining seconds and completion to the
 * owner's listener.
 */
package app.countdown

import android.os.CountDownTimer

class TickCountDownTimer(
    val owner: TimerController,
    millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms reports 2.
        val secondsUntilFinished = millisUntilFinished / 1000
        owner.listener.onTick(secondsUntilFinished)
    }

    override fun onFinish() {
        owner.listener.onFinished()
    }
}
