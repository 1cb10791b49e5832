/*
 * Prize kinds that Gson reads from the server's JSON strings; a value matching no SerializedName
 * deserializes to null rather than failing.
 */
package ru.belmevo.game.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiUserPrizeType {

    @SerializedName("PROMOCODE")
    PROMOCODE,

    @SerializedName("BONUSES")
    BONUSES,

    @SerializedName("EGC")
    EGC,

    @SerializedName("CUSTOM_CURRENCY")
    CUSTOM_CURRENCY,

    /**
     * Gson matches this exact string, so editing it changes which JSON value maps to this
     * constant.
     */
    @SerializedName("CLUB_PROGRAMM_LEVEL")
    CLUB_PROGRAMM_LEVEL,

    @SerializedName("LOOT_BOX")
    LOOT_BOX,

    @SerializedName("LOTTERY")
    LOTTERY,

}
