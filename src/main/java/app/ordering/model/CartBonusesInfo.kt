/*
 * Gson-mapped cart bonus state: applied and available flags, a document id, and an optional
 * potential bonus count.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName

data class CartBonusesInfo(
    @SerializedName("bonusApplied")
    val bonusApplied: Boolean,
    @SerializedName("isBonusAvailable")
    val isBonusAvailable: Boolean,
    @SerializedName("bonusInfoDocumentId")
    val bonusInfoDocumentId: String,
    @SerializedName("potentialBonuses")
    val potentialBonuses: Int?,
)
