/*
 * Gson model of a bonus summary: integer amounts, an ApiBonusLevel, an ApiClubCard, a list of
 * ApiBonusAmountItem entries and a person type.
 */
package api.bonus

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.bonus.ApiBonusAmountItem
import ru.belmevo.profile.data.remote.model.bonus.ApiPrivatePersonType

data class ApiBonusShortInfo(
    @SerializedName("totalAmount") val totalAmount: Int?,
    @SerializedName("cashLevel") val cashLevel: Int?,
    @SerializedName("cashAmount") val cashAmount: Int?,
    @SerializedName("promoAmount") val promoAmount: Int?,
    @SerializedName("bonusLevel") val bonusLevel: ApiBonusLevel?,
    @SerializedName("clubCard") val clubCard: ApiClubCard?,
    @SerializedName("details") val details: List<ApiBonusAmountItem>?,
    @SerializedName("privatePersonType") val privatePersonType: ApiPrivatePersonType?
)
