package app.feedback.ui

import android.graphics.Bitmap

/**
 * The generated equals and hashCode compare image by reference, not by content.
 */
data class ImageData(
    val from: Source,
    val preview: Bitmap,
    val image: ByteArray
) {
    /** Where the image came from: a screenshot of the app, or the gallery. */
    enum class Source { SCREENSHOT, GALLERY }
}
