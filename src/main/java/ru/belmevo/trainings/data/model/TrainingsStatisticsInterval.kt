/*
 * Gson maps the lowercase JSON values all, week and month to these three constants.
 */
package ru.belmevo.trainings.data.model

import com.google.gson.annotations.SerializedName

enum class TrainingsStatisticsInterval {
    @SerializedName("all")
    ALL,

    @SerializedName("week")
    WEEK,

    @SerializedName("month")
    MONTH
}
