/*
 * Holds a negative and a positive message string, both required.
 */
package ru.ixrenia.sdk.api.network.entities

data class Messages (
    val negative: String,
    val positive: String,
)
