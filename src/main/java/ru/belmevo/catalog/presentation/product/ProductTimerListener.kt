/*
 * Turns timer ticks into progress on the product header's promotion timer view, measured against
 * the product's daily offer duration.
 */
package ru.belmevo.catalog.presentation.product

import ru.belmevo.catalog.presentation.product.CountDownTimerController.TimerListener

internal class ProductTimerListener(private val fragment: ProductFragment) : TimerListener {
    override fun onTick(seconds: Long) {
        val product = fragment.viewModel.getProductResult()?.product ?: return
        val total = (product.dailyOfferExpiresIn ?: 0).toLong()
        // Elapsed seconds: a total of 3600 with 600 left gives 3000. A missing expiry makes the
        // total 0.
        val current = total - seconds
        fragment.binding.content.headerContentView.binding.promotionTimerView.updateTimer(
            total.toInt(),
            current,
        )
    }

    override fun onFinished() = Unit
}
