/*
 * Data holder that pairs a from part and a to part under an ID; condition may be null.
 */
package ru.ixrenia.sdk.api.network.entities

data class Transforms(
    val id: String,
    val from: TransformFrom,
    val to: TransformTo,
    val condition: TransformCondition?
)
