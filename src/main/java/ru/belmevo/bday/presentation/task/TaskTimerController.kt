/*
 * Holds the running countdown and the listener its callbacks go to. On the view-destroy event it
 * cancels and clears the timer, so no ticks reach destroyed views.
 */
package ru.belmevo.bday.presentation.task

import ui.events.EventHandler
import ui.events.FragmentEvent

class TaskTimerController(
    val listener: TimerListener
) : EventHandler {

    var countDownTimer: TaskCountDownTimer? = null

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnDestroyViewEvent) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    interface TimerListener {
        fun onTick(secondsLeft: Long)
        fun onFinished()
    }
}
