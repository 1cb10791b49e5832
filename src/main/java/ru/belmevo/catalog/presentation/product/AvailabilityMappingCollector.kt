/*
 * Adapts a downstream collector of nullable availability to a Result stream: a Success passes its
 * value through, and every other Result is emitted as null.
 */
package ru.belmevo.catalog.presentation.product

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.ProductAvailability

internal class AvailabilityMappingCollector(private val collector: FlowCollector<ProductAvailability?>) :
    FlowCollector<Result<ProductAvailability>> {
    override suspend fun emit(value: Result<ProductAvailability>) {
        collector.emit((value as? Result.Success)?.value)
    }
}
