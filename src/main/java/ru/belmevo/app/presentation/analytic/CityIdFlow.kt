/*
 * Turns a stream of cities into a stream of their id strings, one per city, in upstream order.
 */
package ru.belmevo.app.presentation.analytic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.geo.api.data.models.City

class CityIdFlow(
    private val upstream: Flow<City>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(CityIdFlowCollector(collector))
    }
}
