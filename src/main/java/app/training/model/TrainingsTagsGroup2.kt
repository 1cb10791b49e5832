/*
 * Holds a group of training tags as read by Gson, with every property nullable and the tags nested
 * as TrainingsTag2 items; withTags builds a new group rather than changing this one.
 */
package app.training.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

data class TrainingsTagsGroup2(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: ApiTrainingsTagsGroupType?,
        @SerializedName("name") val name: String?,
        @SerializedName("extendedName") val extendedName: String?,
        @SerializedName("maleImage") val maleImage: String?,
        @SerializedName("femaleImage") val femaleImage: String?,
        @SerializedName("isMultiple") val isMultiple: Boolean?,
        @SerializedName("tags") val tags: List<TrainingsTag2>?
) {
    /**
     * The passed ArrayList is stored without copying, so later changes to it show through this
     * group's tags.
     */
    fun withTags(tags: ArrayList<TrainingsTag2>): TrainingsTagsGroup2 {
        return copy(tags = tags)
    }

    // Text form uses the API model name
    override fun toString(): String =
            "ApiTrainingsTagsGroup(id=$id, type=$type, name=$name, extendedName=$extendedName, " +
                    "maleImage=$maleImage, femaleImage=$femaleImage, isMultiple=$isMultiple, tags=$tags)"
}
