/*
 * Holds the running countdown timer and the callback that ticks and the finish go to, and as a
 * fragment event handler cancels and drops the timer when the fragment's view is destroyed.
 */
package ru.belmevo.game.presentation.task

import ui.events.EventHandler
import ui.events.FragmentEvent

class TaskTimerController(
    val listener: TaskTimerCallback
) : EventHandler {

    /**
     * Assigned by callers; cleared on view destruction so the cancelled timer is not kept.
     */
    var timer: TaskCountDownTimer? = null

    override fun handle(event: FragmentEvent) {
        when (event) {
            // The timer must not outlive the fragment's view
            is FragmentEvent.OnDestroyViewEvent -> {
                timer?.cancel()
                timer = null
            }
            else -> Unit
        }
    }

    interface TaskTimerCallback {
        fun onTick(secondsLeft: Long)
        fun onFinished()
    }
}
