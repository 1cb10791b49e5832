/*
 * Single-method callback receiving an AnalyticEventMapper; a Kotlin lambda can implement it.
 */
package app.callbacks4

import app.analytics.cart.AnalyticEventMapper

fun interface ItemCallback {
    fun onItem(value: AnalyticEventMapper)
}
