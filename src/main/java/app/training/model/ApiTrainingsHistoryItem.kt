/*
 * Groups the trainings for one date, read from JSON, and holds that date as a java.time.LocalDate.
 */
package app.training.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class ApiTrainingsHistoryItem(
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("trainings")
    val trainings: List<Training2>?
)
