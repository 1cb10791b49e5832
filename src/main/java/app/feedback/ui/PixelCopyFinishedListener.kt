package app.feedback.ui

import android.graphics.Bitmap
import android.view.PixelCopy

/** Hands the copied bitmap on once a window copy succeeds. */
class PixelCopyFinishedListener(private val callback: (Bitmap) -> Unit, private val bitmap: Bitmap) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) callback(bitmap)
    }
}
