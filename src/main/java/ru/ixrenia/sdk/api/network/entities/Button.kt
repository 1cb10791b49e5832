package ru.ixrenia.sdk.api.network.entities

/** A button of a campaign page. */
data class Button(
    val id: String,
    val type: ButtonType,
    val value: String,
)
