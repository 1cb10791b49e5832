/*
 * Wraps only a nullable order number read from JSON.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiOrderSimpleModel(
    @SerializedName("orderNumber")
    val orderNumber: String?,
)
