/*
 * When the animation it listens to ends, passes the bitmap to the dialog's callback and then
 * cancels the dialog; start and repeat events do nothing.
 */
package app.feedback.ui

import android.graphics.Bitmap
import android.view.animation.Animation
import xyz.dramenia.TakeScreenshotDialog

class CallbackAnimationListener(
    private val binding: TakeScreenshotDialog,
    private val bitmap: Bitmap
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        binding.callback.invoke(bitmap)
        binding.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
