/*
 * Response to a visit post, with a message text and an integer status code.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostVisitsResponse(
    val message: String,
    val statusCode: Int
)
