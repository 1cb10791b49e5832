/*
 * Builds and drives a bottom-sheet SdkDialog that holds a campaign form. onFormClosed builds the
 * dialog once and keeps it in dialog. onFormShown shows it, show hides a showing dialog and raises
 * visible, and dismiss closes it. FormBottomSheetCallback reads sdkSettings, dialog and
 * blurredBackground from this controller to paint the window behind the sheet. Cancelling the
 * dialog reaches dialogCloseListener.
 */
package xyz.dramenia

import android.animation.LayoutTransition
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.feedback.ui.ActivityHelper
import app.feedback.ui.BaseUxForm
import app.feedback.ui.Dismissible
import app.feedback.ui.LayerBuilder
import feedbackui.SdkDialog
import app.feedback.ui.SdkSettingsWrapper
import app.feedback.ui.createRoundedBackground
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Campaign
import units.DpConverter.round as toPixels

/**
 * Shows a campaign form in a bottom sheet [SdkDialog] over a blurred snapshot of the current activity.
 */
class FeedbackDialogController(
    val dialogCloseListener: Dismissible,
    currentActivityHelper: ActivityHelper,
    currentCampaign: Campaign,
    val sdkSettings: SdkSettingsWrapper
) : BaseUxForm(currentActivityHelper, currentCampaign) {

    /**
     * Null until onFormClosed builds it. This class never sets it back to null, so a second build
     * is skipped.
     */
    var dialog: SdkDialog? = null

    /**
     * Snapshot bitmap painted behind the sheet. FormBottomSheetCallback clears it when the sheet
     * hides or a capture fails.
     */
    var blurredBackground: Bitmap? = null

    private val bottomSheetCallback: FormBottomSheetCallback =
        FormBottomSheetCallback(currentActivityHelper, this)

    /**
     * cancel runs the OnCancelListener and so reaches dialogCloseListener, but plain dismiss does
     * not. That is why the finishing path calls the listener itself and the destroyed path skips
     * it. Any exception is swallowed.
     */
    override fun dismiss() {
        try {
            val dialog = dialog
            if (dialog != null && dialog.isShowing) {

                val activity = currentActivityHelper.currentActivity()
                if (activity != null && activity.isFinishing) {
                    this.dialog?.dismiss()
                    dialogCloseListener.dismiss()
                    return
                }

                if (currentActivityHelper.currentActivity()?.isDestroyed != true) {
                    this.dialog?.cancel()
                } else {
                    this.dialog?.dismiss()
                }
            }
        } catch (ex: Exception) {
            // do nothing
        }
    }

    /**
     * Hides the dialog rather than dismissing it, so the built dialog is kept, and sets visible so
     * that onFormShown will show it again.
     */
    override fun show() {
        try {
            val dialog = dialog
            if (dialog != null && dialog.isShowing) {
                this.dialog?.hide()
                visible = true
            }
        } catch (ex: Exception) {
            // do nothing
        }
    }

    override fun onFormClosed() {
        val activity = currentActivityHelper.currentActivity()
        if (activity == null || activity.isFinishing) return

        if (dialog != null) return

        inflateLayout()

        val inflate = LayoutInflater.from(activity)
            .inflate(
                R.layout.ux_form_box,
                null,
                false
            )

        // The uxForm child frame is the local container, which gets the layered background and the
        // form view. The inflated root becomes the container property and the dialog's content.
        val container = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.uxForm)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(R.id.uxForm)
            )

        this.container = inflate as FrameLayout

        val cfg = currentCampaign
        val design = cfg.design
        val builder = LayerBuilder()
        // Seven rounded black layers with rising alpha, each followed by a wider inset of 2 to 14
        // dp converted with the system density. Then come the campaign background colour and a 16
        // dp inset.
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#01000000")))
        builder.addInset(toPixels(2 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#02000000")))
        builder.addInset(toPixels(4 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#03000000")))
        builder.addInset(toPixels(6 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#04000000")))
        builder.addInset(toPixels(8 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#05000000")))
        builder.addInset(toPixels(10 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#09000000")))
        builder.addInset(toPixels(12 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, Color.parseColor("#14000000")))
        builder.addInset(toPixels(14 * Resources.getSystem().displayMetrics.density))
        builder.addDrawable(createRoundedBackground(design, design.bgColor.intValue))
        builder.addInset(toPixels(16 * Resources.getSystem().displayMetrics.density))
        container.background = builder.build()

        val rootView = viewBinding?.root
        container.addView(rootView)

        val dialog = SdkDialog(
            activity,
            sdkSettings,
        )

        val window = dialog.window
        if (window != null) {
            window.navigationBarColor = cfg.design.bgColor.intValue
            BlurUtils.setLightStatusBar(window, cfg.design.lightNavigationBar)
            // No dimming behind the sheet, and FLAG_NOT_TOUCH_MODAL lets touches outside the
            // dialog window pass to the windows behind it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }

        dialog.behavior.addBottomSheetCallback(bottomSheetCallback)
        dialog.dismissWithAnimation = true
        // Cancelling, as dismiss() does while the activity is alive, informs dialogCloseListener.
        // Touches outside the dialog never cancel it.
        dialog.setOnCancelListener { dialogCloseListener.dismiss() }
        dialog.setCanceledOnTouchOutside(false)

        val snackbar: View? = this.container
        if (snackbar != null) {
            dialog.setContentView(snackbar)
        }

        // With a peek height of 0 and the collapsed state skipped, the sheet has no visible
        // collapsed state and can be hidden.
        dialog.behavior.peekHeight = 0
        dialog.behavior.skipCollapsed = true
        dialog.behavior.isHideable = true

        this.dialog = dialog
    }

    override fun onFormShown() {
        val dialog = dialog
        // Runs when there is no dialog, when it is not showing, or when show() hid it and set
        // visible. With no dialog, the ?. call below shows nothing, but visible is still reset.
        if (dialog == null || !dialog.isShowing || visible == true) {
            val activity = currentActivityHelper.currentActivity()
            if (activity == null || activity.isFinishing) return

            viewBinding?.linearLayout?.run {

                layoutTransition = LayoutTransition().also {
                    // Animates layout changes inside the form's linear layout without animating
                    // its parents.
                    it.setAnimateParentHierarchy(false)
                }

            }

            if (!activity.isFinishing) {
                try {
                    this.dialog?.show()
                    visible = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
