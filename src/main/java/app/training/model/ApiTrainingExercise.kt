/*
 * Describes one entry in a training's exercise list, read from JSON by Gson.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ApiTrainingExercise(
	@SerializedName("id")
	val id: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("image")
	val image: String?
)
