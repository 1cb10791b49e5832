/*
 * Holds the countdown timer and its listener, and cancels and clears the timer when the fragment's
 * view is destroyed.
 */
package app.countdown

import ui.events.EventHandler
import ui.events.FragmentEvent

class TimerController(val listener: Listener) : EventHandler {

    interface Listener {

        fun onTick(seconds: Long)

        fun onFinished()
    }

    /**
     * Null until assigned, and again after the view is destroyed.
     */
    var timer: TickCountDownTimer? = null

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnDestroyViewEvent -> {
                timer?.cancel()
                timer = null
            }
            else -> Unit
        }
    }
}
