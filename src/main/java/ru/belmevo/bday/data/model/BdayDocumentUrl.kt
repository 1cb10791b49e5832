/*
 * Lists the document keys for Gson. Each key serializes to its own name, except HOW_TO_PLAY.
 */
package ru.belmevo.bday.data.model

import com.google.gson.annotations.SerializedName

enum class BdayDocumentUrl {
    @SerializedName("USER_AGREEMENT")
    USER_AGREEMENT,

    /**
     * JSON that holds HOW_TO_EARN_CURRENCY is read into HOW_TO_PLAY, and HOW_TO_PLAY is written
     * back out as that string.
     */
    @SerializedName("HOW_TO_EARN_CURRENCY")
    HOW_TO_PLAY,

    @SerializedName("GAME_MODULE_RULES")
    GAME_MODULE_RULES,

    @SerializedName("GAME_MODULE_CONDITIONS")
    GAME_MODULE_CONDITIONS,

    @SerializedName("ABOUT_USER_ID")
    ABOUT_USER_ID
}
