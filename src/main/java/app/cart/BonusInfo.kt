/*
 * Holds cart bonus data parsed from JSON: applied and available flags, a document id and a count
 * of potential bonuses.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class BonusInfo {
    @SerializedName("bonusApplied")
    val bonusApplied : Boolean? = null

    @SerializedName("isBonusAvailable")
    val isBonusAvailable : Boolean? = null

    @SerializedName("bonusInfoDocumentId")
    val bonusInfoDocumentId : String? = null

    @SerializedName("potentialBonuses")
    val potentialBonuses : Int? = null
}
