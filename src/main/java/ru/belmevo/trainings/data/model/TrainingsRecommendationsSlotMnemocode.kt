/*
 * Gson maps the JSON value FAVORITE_TRAININGS_EMPTY to this single constant.
 */
package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName

enum class TrainingsRecommendationsSlotMnemocode {
    @SerializedName("FAVORITE_TRAININGS_EMPTY")
    FAVORITE_TRAININGS_EMPTY
}
