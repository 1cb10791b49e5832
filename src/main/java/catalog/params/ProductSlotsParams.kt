/*
 * Gson request body asking for named slots for an optional list of product ids, with an optional
 * location; only slots is required.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

class ProductSlotsParams(
    @SerializedName("productIds")
    private val productIds: List<String>?,
    @SerializedName("slots")
    private val slots: List<String>,
    @SerializedName("location")
    private val location: ApiLocation?,
)
