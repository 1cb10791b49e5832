/*
 * Casts each emitted value to City and forwards its name to the wrapped collector, suspending
 * until that emit returns.
 */
package ru.belmevo.app.presentation.analytic

import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.geo.api.data.models.City

class CityNameFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as City).name)
    }
}
