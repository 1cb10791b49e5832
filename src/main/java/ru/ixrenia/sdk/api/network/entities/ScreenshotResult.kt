/*
 * Pairs a screenshot file name with its file data as a string.
 */
package ru.ixrenia.sdk.api.network.entities

data class ScreenshotResult(
    val fileName: String,
    val fileData: String
)
