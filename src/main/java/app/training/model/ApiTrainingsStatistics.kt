/*
 * Holds summary training statistics from JSON: the number of trainings, a duration, and an energy
 * cost.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ApiTrainingsStatistics(
	@SerializedName("numberOfTrainings")
	val numberOfTrainings: Int?,
	@SerializedName("duration")
	val duration: Int?,
	@SerializedName("energyCost")
	val energyCost: Double?
)
