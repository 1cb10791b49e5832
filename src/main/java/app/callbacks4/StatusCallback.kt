/*
 * Single-method callback receiving an AnalyticProductMapper; a Kotlin lambda can implement it.
 */
package app.callbacks4

import app.analytics.cart.AnalyticProductMapper

fun interface StatusCallback {
    fun onStatus(value: AnalyticProductMapper)
}
