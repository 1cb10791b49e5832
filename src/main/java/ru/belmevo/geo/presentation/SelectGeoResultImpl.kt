/*
 * Builds a result listener that turns a returned bundle into a geo selection and hands it to the
 * callback.
 */
package ru.belmevo.geo.presentation

import android.os.Bundle
import androidx.core.os.BundleCompat as BundleUtils
import geo.select2.GeoSelectContract
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Locality

class SelectGeoResultImpl : GeoSelectContract {
    /**
     * The request key is ignored; a missing city or locality entry yields null for that field.
     */
    override fun selectGeoResultListener(
        callback: (GeoSelectContract.SelectGeoResult) -> Unit,
    ) = { _: String, bundle: Bundle ->
        val selectGeoResult = GeoSelectContract.SelectGeoResult(
            city = BundleUtils.getParcelable(bundle, "key_city", City::class.java),
            locality = BundleUtils.getParcelable(bundle, "key_geo_data", Locality::class.java),
        )
        callback(selectGeoResult)
    }
}
