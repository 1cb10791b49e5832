/*
 * Holds listing metadata from JSON: the groups of tags and a numberOfItems count.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ApiTrainingsMeta(
	@SerializedName("tagsGroups")
	val tagsGroups: List<TrainingsTagsGroup2>?,
	@SerializedName("numberOfItems")
	val numberOfItems: Int?
)
