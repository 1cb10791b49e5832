/*
 * Applies a successful stored geo result to the cart header: shows the city picker and its title
 * only when geofences are off, then binds the locality view.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.core.view.isVisible
import app.result.Result2 as Result
import ru.belmevo.geo.api.data.models.StoredGeoData

class GeoResultAction(private val fragment: CartFragment) : (Result<StoredGeoData>) -> Unit {
    override fun invoke(result: Result<StoredGeoData>) {
        if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
            val geoData = result.value
            fragment.binding.citySelect.apply {
                isVisible = !geoData.isGeoFencesEnabled
                if (!geoData.isGeoFencesEnabled) binding.cityText.text = geoData.geoTitle
            }
            // When localitySelectView is null, binding is skipped.
            fragment.localitySelectView?.bind(geoData, BindCityAction(fragment))
        }
    }
}
