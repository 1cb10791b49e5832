/*
 * Gson wrapper that pairs a product with its details, each left null when its key is absent.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductWithDetails {
    @SerializedName("product")
    var product: ApiProduct? = null
        private set

    @SerializedName("details")
    var details: ApiProductDetails? = null
        private set
}
