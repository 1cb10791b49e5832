package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName as b_2

enum class TrainingsStatisticsInterval {
    /**
     * The annotation strings are lowercase, unlike the constant names, so renaming one leaves the
     * other unchanged.
     */
    @b_2("all")
    ALL,

    @b_2("week")
    WEEK,

    @b_2("month")
    MONTH
}
