/*
 * Result for an image URL: a bitmap, or an error text with an optional URL.
 */
package ru.belmevo.main.presentation.notification

import android.graphics.Bitmap

sealed interface ImageResult {
    data class ImageResultSuccess(val bitmap: Bitmap, val imageUrl: String) : ImageResult
    data class ImageResultError(val error: String, val imageUrl: String?) : ImageResult
}
