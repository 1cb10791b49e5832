package app.feedback.ui

import android.graphics.Bitmap
import xyz.dramenia.Screenshot

/**
 * The generated equals and hashCode compare image by reference, not by content.
 */
data class ImageData(
    val from: Screenshot,
    val preview: Bitmap,
    val image: ByteArray
)
