package ru.ixrenia.sdk.api.network.entities

/** The saved answer the API returns. */
data class Answer(val id: String)
