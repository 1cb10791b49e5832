/*
 * Gson model of a dated entry with an integer summa and a text description, all nullable.
 */
package api.bonus

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ApiGalveTraItem(
    @SerializedName("date") val date: LocalDate?,
    @SerializedName("summa") val summa: Int?,
    @SerializedName("transDesc") val transDesc: String?
)
