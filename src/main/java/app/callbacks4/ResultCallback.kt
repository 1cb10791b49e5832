/*
 * Single-method callback receiving an AnalyticCartMapper; a Kotlin lambda can implement it.
 */
package app.callbacks4

import app.analytics.cart.AnalyticCartMapper

fun interface ResultCallback {
    fun onResult(value: AnalyticCartMapper)
}
