/*
 * Gson model for one entry in a product comparison: a product identifier and the time it was
 * added.
 */
package app.api.model3

import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * The JSON key colorModelId is read into productId, so the property and the wire names differ.
 */
data class ApiCompareProduct(
    @SerializedName(value = "colorModelId") val productId: String? = null,
    @SerializedName(value = "dateAdd") val dateAdd: LocalDateTime? = null
)
