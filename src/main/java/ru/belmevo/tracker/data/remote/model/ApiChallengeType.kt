/*
 * Lists the three challenge types, with Gson names identical to the constant names.
 */
package ru.belmevo.tracker.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiChallengeType {
    @SerializedName("DAY_BY_DAY")
    DAY_BY_DAY,
    @SerializedName("TARGET_PERIOD")
    TARGET_PERIOD,
    @SerializedName("TARGET_DAYS")
    TARGET_DAYS,
}
