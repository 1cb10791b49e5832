/*
 * Gson request body for a best-price request: a company product and its price, a competitor's
 * product URL and price, and the client's phone.
 */
package catalog.params

import com.google.gson.annotations.SerializedName

data class CreateBestPriceParams(
    @SerializedName("companyProductId")
    val companyProductId: String,
    @SerializedName("companyPrice")
    val companyPrice: Int,
    @SerializedName("competitorProductUrl")
    val competitorProductUrl: String,
    @SerializedName("competitorPrice")
    val competitorPrice: Int,
    @SerializedName("clientPhone")
    val clientPhone: String,
)
