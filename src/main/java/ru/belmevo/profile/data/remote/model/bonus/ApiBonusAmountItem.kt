/*
 * One bonus balance entry read by Gson: its kind, an integer amount and the date it ends.
 */
package ru.belmevo.profile.data.remote.model.bonus

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class ApiBonusAmountItem(
    @SerializedName("bonusType")
    val bonusType: Type?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("dateEnd")
    val dateEnd: LocalDate?
) {
    /**
     * UNKNOWN is matched only by the literal string UNKNOWN. Any other unlisted string still
     * becomes null.
     */
    enum class Type {
        @SerializedName("UNKNOWN")
        UNKNOWN,
        @SerializedName("CASHBACK")
        CASHBACK,
        @SerializedName("PROMO")
        PROMO,
        @SerializedName("EMPLOYEE")
        EMPLOYEE
    }
}
