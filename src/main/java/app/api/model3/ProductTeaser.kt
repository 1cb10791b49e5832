/*
 * Gson model for a short product preview with an id, a price and an image.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ProductTeaser(
    @SerializedName(value = "id") val productId: String? = null,
    @SerializedName("price") val price: ApiProductPrice? = null
) {
    /**
     * Declared in the body, so it is not a constructor parameter and is filled only by
     * deserialization.
     */
    @SerializedName("image") val image: String? = null
}
