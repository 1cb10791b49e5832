/*
 * Describes one selectable option by id and value; other defaults to false.
 */
package ru.ixrenia.sdk.api.network.entities

data class Option (
    val id: String,
    val value: String,
    val other: Boolean = false
)
