package ru.belmevo.bday.presentation.task

import android.os.CountDownTimer

class TaskCountDownTimer(
    private val controller: TaskTimerController,
    waitingTimeMillis: Long
) : CountDownTimer(waitingTimeMillis, 1000) {

    override fun onFinish() {
        controller.listener.onFinished()
    }

    /**
     * Integer division rounds down, e.g. 4999 ms left gives 4.
     */
    override fun onTick(millisUntilFinished: Long) {
        // The listener gets the remaining time in whole seconds
        controller.listener.onTick(millisUntilFinished / 1000L)
    }
}
