/*
 * Gson request body for looking up products by id, carrying the ids, a response format, an
 * online-only availability filter and an optional location.
 */
package catalog.params

import ru.belmevo.catalog.data.remote.params.ProductsResponseFormat
import ru.belmevo.geo.api.data.network.api.ApiLocation
import com.google.gson.annotations.SerializedName as SerializedKey

data class SearchProductsByIdsParams(
    @SerializedKey("ids")
    private val ids: List<String>,
    @SerializedKey("format")
    private val format: ProductsResponseFormat,
    @SerializedKey("onlyOnlineAvailable")
    private val onlyOnlineAvailable: Boolean,
    @SerializedKey("location")
    private val location: ApiLocation?
)
