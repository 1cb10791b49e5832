/*
 * Wraps an upstream flow of stored geo results and passes each result downstream unchanged. Before
 * passing on a success, it copies that success's stored city into the view model's selectedCity
 * and cityRelay. The upstream is collected only when this flow is collected, and once per
 * collector.
 */
package ru.belmevo.deliveryaddresses.presentation.detail

import app.result.Result2 as Result
import deliveryaddress.ui.DeliveryAddressViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.belmevo.geo.api.data.models.StoredGeoData

internal class StoredGeoDataCityFlow(
    private val upstream: Flow<Result<StoredGeoData>>,
    private val viewModel: DeliveryAddressViewModel,
) : Flow<Result<StoredGeoData>> {

    override suspend fun collect(collector: FlowCollector<Result<StoredGeoData>>) {
        upstream.collect { result ->
            if (result !is Result.Loading && result is Result.Failure) {
                // nothing to store, the result is passed on as is
            } else if (result is Result.Success) {
                // Loading and Failure results leave the view model untouched. The city is written
                // before emit, so downstream code already sees it in selectedCity.
                result.value.storedCity.let {
                    viewModel.selectedCity = it
                    viewModel.cityRelay.value = it
                }
            }
            return@collect collector.emit(result)
        }
    }
}
