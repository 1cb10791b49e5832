/*
 * Runs once a screenshot bitmap is captured. It turns the framing card back to white, stretches it
 * to fill its parent and animates it away over 300 ms. The animation listener receives the dialog
 * and the bitmap.
 */
package xyz.dramenia

import android.graphics.Bitmap
import android.graphics.Color
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.feedback.ui.CallbackAnimationListener
import app.feedback.ui.TakeScreenshotDialogBinding

class ScreenshotFadeInAction(
    private val binding: TakeScreenshotDialogBinding,
    private val dialog: TakeScreenshotDialog
) : (Bitmap) -> Unit {

    override fun invoke(screenshot: Bitmap) {
        // The take button made this card transparent just before capture, and this makes it opaque
        // white again.
        binding.uxFormTakeScreenshotBackground.setCardBackgroundColor(Color.WHITE)

        val bg = binding.uxFormTakeScreenshotBackground
        // The cast requires the card to sit in a ConstraintLayout; pinning all four edges to the
        // parent makes it cover the whole root.
        val layoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        bg.layoutParams = layoutParams

        // Alpha runs from 1 to 0, so the white card shows fully at first and then vanishes over
        // 300 ms.
        val fadeIn = AlphaAnimation(1.0F, 0.0F)
        fadeIn.duration = 300
        fadeIn.setAnimationListener(CallbackAnimationListener(dialog, screenshot))
        binding.uxFormTakeScreenshotBackground.startAnimation(fadeIn)
    }

}
