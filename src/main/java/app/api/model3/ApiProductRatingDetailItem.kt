/*
 * Mirrors ApiProductRatingDetail, but drops the float value field and adds a nullable flag that
 * marks whether the criterion is required.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductRatingDetailItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("maxValue")
    val maxValue: Int?,
    @SerializedName("minLabel")
    val minLabel: String?,
    @SerializedName("maxLabel")
    val maxLabel: String?,
    @SerializedName("isRequired")
    val isRequired: Boolean?
)
