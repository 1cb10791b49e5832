/*
 * Holds an optional challenge start and end date read from JSON.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ApiChallengeDates(
    @SerializedName("startDate")
    var startDate: LocalDate? = null,
    @SerializedName("endDate")
    var endDate: LocalDate? = null
)
