/*
 * Holds the JSON shape of one training's details as read by Gson through the @SerializedName keys.
 * Every field is nullable, and the exercises and video fields nest the exercise and video models.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

/**
 * When this is built in Kotlin without them, the cover image, description and share link fall back
 * to fixed text.
 */
data class ApiTrainingDetails(
	@SerializedName("coverImage")
	val coverImage: String? = "https://i.ibb.co/K0XVKfx/Photo-2.png",
	@SerializedName("description")
	val description: String? = "Эффективная тренировка с уникальным комплексом. Эти простые упражнения надо делать очень быстро. Тогда они сожгут жир и прокачают мышцы. Результат будет замечен уже после нескольких тренировок",
	@SerializedName("exercises")
	val exercises: List<ApiTrainingExercise>?,
	@SerializedName("video")
	val video: ApiTrainingVideo?,
	@SerializedName("trainingProgress")
	val trainingProgress: Int?,
	@SerializedName("isCompleted")
	val isCompleted: Boolean?,
	@SerializedName("shareLink")
	val shareLink: String? = "https://en.wikipedia.org/wiki/High-intensity_interval_training"
)
