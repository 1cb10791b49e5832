/*
 * Counts down the given milliseconds in one-second steps. It reports whole remaining seconds and
 * the finish to the owning controller's listener.
 */
package ru.belmevo.catalog.presentation.product

import android.os.CountDownTimer

internal class ProductCountDownTimer(
    private val owner: CountDownTimerController,
    millis: Long,
) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        owner.listener.onTick(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        owner.listener.onFinished()
    }
}
