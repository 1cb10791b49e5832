/*
 * Gson request body for products in one named slot, optionally tied to a product id and a
 * location.
 */
package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

data class ProductsInfiniteRecsParams(
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("slot")
    val slot: String,
    @SerializedName("location")
    val location: ApiLocation?
)
