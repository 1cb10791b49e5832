/*
 * Gson body sending product ids under the JSON key colorModelIds.
 */
package catalog.params

import com.google.gson.annotations.SerializedName as SerializedKey

data class RemoveProductsFromComparisonParams(
    @SerializedKey("colorModelIds")
    private val productIds: List<String>
)
