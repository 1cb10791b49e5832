/*
 * Keeps the current countdown timer and the listener that its ticks go to. It cancels and drops
 * the timer when the fragment's view is destroyed.
 */
package ru.belmevo.catalog.presentation.product

import ui.events.EventHandler
import ui.events.FragmentEvent

internal class CountDownTimerController(val listener: TimerListener) : EventHandler {
    var timer: ProductCountDownTimer? = null

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnDestroyViewEvent) {
            timer?.cancel()
            timer = null
        }
    }

    interface TimerListener {
        fun onTick(seconds: Long)

        fun onFinished()
    }
}
