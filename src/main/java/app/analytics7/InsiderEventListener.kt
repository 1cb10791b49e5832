/*
 * Callback contract passing an InsiderAnalyticMapper to the listener that handles it.
 */
package app.analytics7

import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper

interface InsiderEventListener {

    fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper)
}
