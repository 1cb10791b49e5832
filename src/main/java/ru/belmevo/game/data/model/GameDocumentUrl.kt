package ru.belmevo.game.data.model

import com.google.gson.annotations.SerializedName

/** The game's documents the games screen opens. */
enum class GameDocumentUrl {
    @SerializedName("HOW_TO_EARN_CURRENCY")
    HOW_TO_EARN_CURRENCY,
    @SerializedName("ABOUT_USER_ID_GAME")
    ABOUT_USER_ID_GAME
}
