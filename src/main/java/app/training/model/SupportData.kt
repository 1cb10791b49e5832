/*
 * Wraps an optional support info object read from the JSON key supportInfo.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class SupportData(
    @SerializedName("supportInfo")
    val supportInfo: SupportInfo?,
) {
    override fun toString(): String = "ApiSupportData(supportInfo=$supportInfo)"
}
