/*
 * Kinds of training tag group, each bound by Gson to its snake_case wire name, so renaming a
 * constant leaves the JSON unchanged while editing an annotation changes parsing.
 */
package ru.belmevo.trainings.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiTrainingsTagsGroupType {
    @SerializedName("goal")
    GOAL,

    @SerializedName("category")
    CATEGORY,

    @SerializedName("muscle_groups")
    MUSCLE_GROUPS,

    @SerializedName("fitness_level")
    FITNESS_LEVEL,

    @SerializedName("equipment")
    EQUIPMENT,

    @SerializedName("duration")
    DURATION,

    @SerializedName("default")
    DEFAULT,
}
