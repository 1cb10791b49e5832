/*
 * Gson model pairing a date with an amount; both nullable.
 */
package api.bonus

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ApiBonusDetailItem(
    @SerializedName("date") val date: LocalDate?,
    @SerializedName("amount") val amount: Int?
)
