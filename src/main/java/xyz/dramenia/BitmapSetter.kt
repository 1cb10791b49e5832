/*
 * Stores each delivered bitmap, or null, as the controller's blurredBackground.
 */
package xyz.dramenia

import android.graphics.Bitmap

class BitmapSetter(private val target: FeedbackDialogController) :
    Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        target.blurredBackground = bitmap
    }
}
