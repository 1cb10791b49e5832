package app.mapper

import price.rules.PriceCalculator

/**
 * Handed to catalog events for their AppsFlyer params; the events build the params themselves and
 * only take prices (hundredths to units) through priceCalculator.
 */
class AppsFlyerAnalyticMapper(
    val priceCalculator: PriceCalculator
)
