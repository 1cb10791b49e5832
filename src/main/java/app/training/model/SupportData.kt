package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single nullable SupportInfo; without one, supportInfo is null.
 */
data class SupportData(
    @b_2("supportInfo")
    val supportInfo: SupportInfo?,
) {
    override fun toString(): String = "ApiSupportData(supportInfo=$supportInfo)"
}
