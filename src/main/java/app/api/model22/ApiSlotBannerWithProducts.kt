/*
 * Gson model pairing a slot banner with a nullable list of nullable products.
 */
package app.api.model22

import app.api.model3.ApiProduct
import com.google.gson.annotations.SerializedName

class ApiSlotBannerWithProducts {
    @SerializedName("banner")
    val banner: ApiSlotBanner? = null

    @SerializedName("products")
    val products: List<ApiProduct?>? = null
}
