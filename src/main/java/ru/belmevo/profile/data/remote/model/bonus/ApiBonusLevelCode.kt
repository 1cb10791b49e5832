/*
 * Bonus levels as Gson reads them. The wire value STANDART, not STANDARD, maps to the STANDARD
 * constant.
 */
package ru.belmevo.profile.data.remote.model.bonus

import com.google.gson.annotations.SerializedName

enum class ApiBonusLevelCode {

    /** Standard. */
    @SerializedName("STANDART")
    STANDARD,

    /** Silver. */
    @SerializedName("SILVER")
    SILVER,

    /** Gold. */
    @SerializedName("GOLD")
    GOLD,

    /** Employee. */
    @SerializedName("EMPLOYEE")
    EMPLOYEE,

    /** Trainer. */
    @SerializedName("TRAINER")
    TRAINER
}
