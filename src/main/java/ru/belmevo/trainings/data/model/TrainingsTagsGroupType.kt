/*
 * Group kinds; Gson maps each JSON string to a constant through SerializedName.
 */
package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each code equals its SerializedName string, so keep both in step when adding constants.
 */
enum class TrainingsTagsGroupType(val code: String) {
    @SerializedName("goal")
    GOAL("goal"),
    @SerializedName("category")
    CATEGORY("category"),
    @SerializedName("muscle_groups")
    MUSCLE_GROUPS("muscle_groups"),
    @SerializedName("fitness_level")
    FITNESS_LEVEL("fitness_level"),
    @SerializedName("equipment")
    EQUIPMENT("equipment"),
    @SerializedName("duration")
    DURATION("duration"),
    @SerializedName("default")
    DEFAULT("default");
}
