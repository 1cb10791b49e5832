/*
 * Gson model pairing an expiring banner with a nullable list of nullable products.
 */
package app.api.model22

import app.api.model3.ApiProduct
import com.google.gson.annotations.SerializedName

class ApiExpiringBannerWithProducts {
    @SerializedName("banner")
    val banner: ApiExpiringBanner? = null

    @SerializedName("products")
    val products: List<ApiProduct?>? = null
}
