package ru.belmevo.catalog.presentation.product

import android.os.Handler
import android.os.Looper
import ui.events.EventHandler
import ui.events.FragmentEvent

/**
 * Calls onFinished once a promotion's time has run out (e.g. to reload a list whose prices end
 * with it). Only one countdown runs at a time; it stops with the fragment's view.
 */
class ProductCountDownTimerPlugin(
    private val onFinished: () -> Unit,
) : EventHandler {

    private val handler = Handler(Looper.getMainLooper())
    private val finish = Runnable { onFinished() }

    /** Starts counting the given seconds anew; a time already up fires at once. */
    fun start(secondsLeft: Int) {
        stop()
        handler.postDelayed(finish, secondsLeft.coerceAtLeast(0) * 1000L)
    }

    fun stop() {
        handler.removeCallbacks(finish)
    }

    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnDestroyViewEvent) stop()
    }
}
