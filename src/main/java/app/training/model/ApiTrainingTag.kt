/*
 * Describes a training tag from JSON, with its name and the text and background colors used to
 * show it.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ApiTrainingTag(
	@SerializedName("id")
	val id: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("textColor")
	val textColor: String?,
	@SerializedName("backgroundColor")
	val backgroundColor: String?,
)
