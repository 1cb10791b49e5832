/*
 * Holds one bonus balance entry read by Gson: its type, whole-number amount and optional end date,
 * with the nested enum naming each type the JSON can carry.
 */
package ru.belmevo.profile.data.model.bonus

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class BonusAmountItem(
    @field:SerializedName("bonusType") val bonusType: Type,
    @field:SerializedName("amount") val amount: Int,
    @field:SerializedName("dateEnd") val dateEnd: LocalDate?,
) {

    enum class Type {
        @SerializedName("UNKNOWN") UNKNOWN,
        @SerializedName("CASHBACK") CASHBACK,
        @SerializedName("PROMO") PROMO,
        @SerializedName("EMPLOYEE") EMPLOYEE
    }
}
