/*
 * Pairs a nullable money amount with a nullable date, read from the JSON keys sum and date.
 */
package app.cart

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

class DatedSum (
    @SerializedName("sum") val sum: ApiMoney?,
    @SerializedName("date") val date: LocalDate?
) {
}
