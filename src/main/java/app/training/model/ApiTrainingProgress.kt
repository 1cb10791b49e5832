/*
 * Holds a training's progress state from JSON: whether it is active or completed, a progress
 * number, a duration, and an energy cost as a Double.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ApiTrainingProgress(
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("trainingProgress")
    val trainingProgress: Int?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("energyCost")
    val energyCost: Double?
)
