/*
 * Gson model for a labelled list of ApiProductPercentageDetail entries.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductPercentageDetails(

    @SerializedName("label")
    val label: String?,

    @SerializedName("items")
    val items: List<ApiProductPercentageDetail>?,
)
