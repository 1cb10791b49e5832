package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName as b_2

enum class TrainingsRecommendationsSlotMnemocode {
    /**
     * The annotation string matches the constant name exactly.
     */
    @b_2("FAVORITE_TRAININGS_EMPTY")
    FAVORITE_TRAININGS_EMPTY
}
