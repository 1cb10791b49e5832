/*
 * Challenge kinds that Gson maps from identical uppercase strings; UNKNOWN is declared as an
 * explicit constant.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class ChallengeType {
    @SerializedName("DAY_BY_DAY") DAY_BY_DAY,
    @SerializedName("TARGET_PERIOD") TARGET_PERIOD,
    @SerializedName("TARGET_DAYS") TARGET_DAYS,
    @SerializedName("UNKNOWN") UNKNOWN
}
