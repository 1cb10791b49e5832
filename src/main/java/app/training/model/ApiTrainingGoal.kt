/*
 * Carries a training goal parsed from JSON, with a title, a background color, and separate
 * background images for the active and inactive states.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin can build it with no arguments, and both image fields
 * default to the same link.
 */
data class ApiTrainingGoal(
	@SerializedName("id")
	val id: String? = "id",
	@SerializedName("title")
	val title: String? = "title",
	@SerializedName("backgroundColor")
	val backgroundColor: String? = "#59BF3B",
	@SerializedName("backgroundImage")
	val backgroundImage: String? = "https://i.ibb.co/wYS6Gc8/Group-1948754923.png",
	@SerializedName("inactiveBackgroundImage")
	val inactiveBackgroundImage: String? = "https://i.ibb.co/wYS6Gc8/Group-1948754923.png",
)
