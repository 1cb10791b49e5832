/*
 * Response body for a screenshot post, holding only a status string.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostScreenshotResponse(
    val status: String
)
