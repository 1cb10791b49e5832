/*
 * Describes one training: id, name, list image, active flag, duration, energy cost, and nested
 * fitness level, tags, tag groups, goal and trainer. All fields are nullable without defaults, so
 * Kotlin callers must pass each one; FavoriteTraining and TrainingCompilation embed this type.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class Training2(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("listImage")
    val listImage: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("energyCost")
    val energyCost: Double?,
    @SerializedName("fitnessLevel")
    val fitnessLevel: FitnessLevel2?,
    @SerializedName("tags")
    val tags: List<ApiTrainingTag>?,
    @SerializedName("tagsGroups")
    val tagsGroups: List<TrainingsTagsGroupShort>?,
    @SerializedName("trainingGoal")
    val trainingGoal: ApiTrainingGoal?,
    @SerializedName("trainer")
    val trainer: Trainer2?,
) {
    /**
     * The string templates call each nested object's and list element's own toString, so
     * fitnessLevel and trainer print in full.
     */
    override fun toString(): String =
        "ApiTraining(id=$id, name=$name, listImage=$listImage, isActive=$isActive, duration=$duration, " +
            "energyCost=$energyCost, fitnessLevel=$fitnessLevel, tags=$tags, tagsGroups=$tagsGroups, " +
            "trainingGoal=$trainingGoal, trainer=$trainer)"
}
