/*
 * Pairs a hint text with an integer value that can be changed later.
 */
package ru.ixrenia.sdk.api.network.entities

data class Smile(
    val hint: String,
    var value: Int
)
