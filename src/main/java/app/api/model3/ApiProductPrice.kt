/*
 * Gson model for a product's catalog and retail prices as ApiMoney, plus an optional discount rate
 * and amount.
 */
package app.api.model3

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

data class ApiProductPrice(

    @SerializedName("catalog")
    val catalog: ApiMoney?,

    @SerializedName("retail")
    val retail: ApiMoney?,

    @SerializedName("discountRate")
    val discountRate: Int? = null,

    @SerializedName("discountAmount")
    val discountAmount: ApiMoney? = null,
)
