/*
 * Single-method callback receiving a PgAnalyticMapper; a Kotlin lambda can implement it.
 */
package app.callbacks4

import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper

fun interface AnalyticCallback {
    fun onAnalytics(value: PgAnalyticMapper)
}
