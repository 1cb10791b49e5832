/*
 * Gson model of one service entry. Gson fills each property from the JSON key named in its
 * SerializedName annotation, and reads the two enum properties by exact constant name.
 */
package ru.belmevo.main.data.remoteconfig.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of servicesItems in the v3/configuration/app answer. Every field may be absent.
 */
data class ApiServiceItem(
    @SerializedName("id")
    val id: IdType?,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("bannerId")
    val bannerId: String?,
    @SerializedName("slot")
    val slot: String?
) {
    /**
     * A string matching no constant leaves id null rather than UNKNOWN; id holds UNKNOWN only when
     * the JSON sends that name itself.
     */
    enum class IdType {
        STORES,
        PROMOS,
        BRIBELIA,
        TRAININGS,
        TRAININGS_NATIVE,
        TRAVELING,
        MEDIA,
        STREAMS,
        TRACKER,
        BDAY,
        BONUSES,
        GAME,
        RENLATRA,
        SERVICES,
        BETS,
        UNKNOWN
    }

    /**
     * This enum has no fallback constant, so an unrecognised type string leaves type null.
     */
    enum class Type {
        DEFAULT,
        PUBLICATION,
        WEBVIEW
    }
}
