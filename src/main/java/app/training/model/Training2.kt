package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
data class Training2(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("listImage")
    val listImage: String?,
    @b_2("isActive")
    val isActive: Boolean?,
    @b_2("duration")
    val duration: Int?,
    @b_2("energyCost")
    val energyCost: Double?,
    @b_2("fitnessLevel")
    val fitnessLevel: FitnessLevel2?,
    @b_2("tags")
    val tags: List<ApiTrainingTag>?,
    @b_2("tagsGroups")
    val tagsGroups: List<TrainingsTagsGroupShort>?,
    @b_2("trainingGoal")
    val trainingGoal: ApiTrainingGoal?,
    @b_2("trainer")
    val trainer: Trainer2?,
) {
    /**
     * Nested values print through their own toString, so fitnessLevel and trainer show their Api
     * labels.
     */
    override fun toString(): String =
        "ApiTraining(id=$id, name=$name, listImage=$listImage, isActive=$isActive, duration=$duration, " +
            "energyCost=$energyCost, fitnessLevel=$fitnessLevel, tags=$tags, tagsGroups=$tagsGroups, " +
            "trainingGoal=$trainingGoal, trainer=$trainer)"
}
