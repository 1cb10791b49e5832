/*
 * Holds two optional strings, create and upload, for a screenshot.
 */
package ru.ixrenia.sdk.api.network.entities

data class Screenshot(
    val create: String?,
    val upload: String?
)
