/*
 * Paints the dialog window behind the bottom sheet with a blurred snapshot plus a colour overlay
 * whose alpha follows the slide offset. onStateChanged records the state and starts or drops the
 * snapshot. onSlide repaints the window while a snapshot exists and the sheet is not hidden.
 */
package xyz.dramenia

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.feedback.ui.ActivityHelper
import app.feedback.ui.LayerBuilder
import androidx.core.graphics.ColorUtils

internal class FormBottomSheetCallback(
    private val activityHelper: ActivityHelper,
    private val controller: FeedbackDialogController
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Starts as hidden, so onSlide paints nothing until the first state change.
     */
    private var lastState: Int = BottomSheetBehavior.STATE_HIDDEN

    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, state: Int) {
        val activity = activityHelper.currentActivity()
        if (activity == null || activity.isFinishing) return

        lastState = state

        // Hiding makes the window transparent and drops the snapshot, so the next opening captures
        // a fresh one.
        if (state == BottomSheetBehavior.STATE_HIDDEN) {
            controller.dialog
                ?.window
                ?.setBackgroundDrawableResource(android.R.color.transparent)
            controller.blurredBackground = null
        } else {
            val settings = controller.sdkSettings.settings

            // A capture happens only when slide-in UI blocking is on and no snapshot is held yet.
            if (!settings.slideInUiBlocked) return

            if (controller.blurredBackground != null) return

            try {
                BlurUtils.captureBlur(
                    activity,
                    BlurAndDeliver(
                        settings.slideInUiBlackoutBlur,
                        activity,
                        BitmapSetter(controller)
                    )
                )
            } catch (e: Exception) {
                // A failed capture leaves no snapshot, so a later state change tries again.
                controller.blurredBackground = null
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val activity = activityHelper.currentActivity()
        if (activity == null || activity.isFinishing) return

        val blurredBackground = controller.blurredBackground
        if (blurredBackground == null || lastState == BottomSheetBehavior.STATE_HIDDEN) return

        // the overlay over the blurred snapshot gets more opaque as the sheet slides open
        val builder = LayerBuilder()

        builder.addDrawable(BitmapDrawable(activity.resources, blurredBackground))

        val settings = controller.sdkSettings.settings

        // The offset is clamped to 0..1 and scaled by the opacity setting: an offset of 0.5 with
        // opacity 200 gives alpha 100. ColorUtils.setAlphaComponent accepts only alpha values from
        // 0 to 255.
        val rawAlpha = Math.min(Math.max(slideOffset, 0f), 1f)

        val alpha = (rawAlpha * settings.slideInUiBlackoutOpacity).toInt()

        builder.addDrawable(
            ColorDrawable(
                ColorUtils.setAlphaComponent(settings.slideInUiBlackoutColor, alpha)
            )
        )

        controller.dialog
            ?.window
            ?.setBackgroundDrawable(builder.build())
    }
}
