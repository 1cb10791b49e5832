package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Annotation strings equal the constant names, as in the other enums.
 */
enum class ApiChallengeType {
    @b_2("DAY_BY_DAY")
    DAY_BY_DAY,
    @b_2("TARGET_PERIOD")
    TARGET_PERIOD,
    @b_2("TARGET_DAYS")
    TARGET_DAYS,
}
