package app.training.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

data class TrainingsTagsGroupShort(
        @SerializedName("name") val name: String?,
        @SerializedName("tags") val tags: List<ApiTrainingTag>,
        @SerializedName("type") val type: ApiTrainingsTagsGroupType?
) {
    /**
     * This is a body property, so it is the same for every instance and left out of the generated
     * equals and copy.
     */
    @SerializedName("id") val id: String = "URN0YCJ7ZD"

    // The hash covers only the constructor properties, matching the generated equals
    override fun hashCode(): Int {
        var result = 0
        // A null name or type adds 0 to the hash.
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + tags.hashCode()
        result = result * 31 + (type?.hashCode() ?: 0)
        return result
    }

    // Text form uses the API model name and includes the fixed id
    override fun toString(): String =
            "ApiTrainingsTagsGroupShort(id=$id, name=$name, tags=$tags, type=$type)"
}
