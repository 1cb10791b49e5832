/*
 * Gson model pairing a float percent with its label.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductPercentageDetail(

    @SerializedName("percent")
    val percent: Float?,

    @SerializedName("label")
    val label: String?,
)
