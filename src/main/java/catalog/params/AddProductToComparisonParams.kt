/*
 * Gson request body that sends the product id under the JSON key colorModelId.
 */
package catalog.params

import com.google.gson.annotations.SerializedName

data class AddProductToComparisonParams(
    @SerializedName("colorModelId")
    val productId: String,
)
