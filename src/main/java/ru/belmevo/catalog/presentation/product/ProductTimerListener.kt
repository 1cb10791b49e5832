package ru.belmevo.catalog.presentation.product

import common.valueOrDefault
import ru.belmevo.catalog.presentation.product.CountDownTimerController.TimerListener

internal class ProductTimerListener(private val fragment: ProductFragment) : TimerListener {
    override fun onTick(seconds: Long) {
        // Ticks before a product is loaded are ignored.
        val product = fragment.viewModel.productResult?.product ?: return
        val total = product.dailyOfferExpiresIn.valueOrDefault()
        // Elapsed time, e.g. total 3600 with 3540 left shows 60 of 3600.
        val current = total - seconds
        fragment.binding.productDetail.headerContent.binding.timerView.updateTimer(
            totalSeconds = total,
            currentSeconds = current,
        )
    }

    override fun onFinished() = Unit
}
