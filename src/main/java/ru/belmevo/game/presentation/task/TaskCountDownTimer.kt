/*
 * Counts down the given milliseconds in one-second steps, forwarding each tick as whole seconds
 * left, and the finish, to the controller's listener.
 */
package ru.belmevo.game.presentation.task

import android.os.CountDownTimer

class TaskCountDownTimer(
    private val controller: TaskTimerController,
    timeInMillis: Long
) : CountDownTimer(timeInMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms left reads as 2 seconds.
        val fullSeconds = millisUntilFinished / 1000
        controller.listener.onTick(fullSeconds)
    }

    override fun onFinish() {
        controller.listener.onFinished()
    }
}
