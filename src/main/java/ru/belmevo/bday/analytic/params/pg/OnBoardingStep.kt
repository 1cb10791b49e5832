package ru.belmevo.bday.analytic.params.pg

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these as lowercase names: start, success, skip.
 */
enum class OnBoardingStep {
    @SerializedName("start")
    START,

    @SerializedName("success")
    SUCCESS,

    @SerializedName("skip")
    SKIP
}
