/*
 * Shows the campaign's form in a full-screen dialog over a blurred, tinted capture of the current
 * activity. onFormClosed builds that dialog once, styling a card from the campaign design and
 * placing the form's root view in it; onFormShown shows it, show hides it, and dismiss closes it.
 * The inherited visible flag ties these together: show sets it after hiding, and onFormShown
 * clears it after showing.
 */
package xyz.dramenia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import app.feedback.ui.ActivityHelper
import app.feedback.ui.BaseUxForm
import app.feedback.ui.DialogCancelListener
import app.feedback.ui.Dismissible
import app.feedback.ui.LayerBuilder
import app.feedback.ui.SdkDialog
import app.feedback.ui.SdkSettingsWrapper
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import androidx.core.graphics.ColorUtils
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Campaign

class FeedbackDialog(
    val dialogCloseListener: Dismissible,
    currentActivityHelper: ActivityHelper,
    currentCampaign: Campaign,
    private val sdkSettings: SdkSettingsWrapper
) : BaseUxForm(currentActivityHelper, currentCampaign) {

    /**
     * Null until onFormClosed creates it, and creation requires null, so at most one dialog exists
     * per instance.
     */
    private var dialog: SdkDialog? = null

    /**
     * Acts only while the dialog is showing. A finishing, live or missing activity (null makes
     * isDestroyed != true hold) leads to cancel, which also fires the cancel listener; exceptions
     * are printed and swallowed.
     */
    override fun dismiss() {
        if (dialog?.isShowing == true) {
            try {
                if (currentActivityHelper.currentActivity()?.isFinishing == true) {
                    dialog?.cancel()
                } else if (currentActivityHelper.currentActivity()?.isDestroyed != true) {
                    dialog?.cancel()
                } else {
                    // only a destroyed activity gets a plain dismiss
                    dialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show() {
        if (dialog?.isShowing == true) {
            try {
                // hide keeps the dialog for reuse; visible = true lets the next onFormShown show
                // it again.
                dialog?.hide();visible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onFormClosed() {
        val activity = currentActivityHelper.currentActivity()
        // No activity, a finishing one or an existing dialog skips the whole build, so repeated
        // calls never create a second window.
        if (activity != null && !activity.isFinishing && dialog == null) {
            inflateLayout()
            val popUpLayoutInflater: LayoutInflater = LayoutInflater.from(activity)
            val popUpLayout =
                popUpLayoutInflater.inflate(R.layout.ux_form_popup_box, null) as FrameLayout
            // A layout lacking uxForm fails here with an exception naming that resource.
            val uxForm: MaterialCardView = popUpLayout.findViewById<MaterialCardView>(R.id.uxForm)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + popUpLayout.resources.getResourceName(R.id.uxForm)
                )
            uxForm.setCardBackgroundColor(currentCampaign.design.bgColor.intValue)

            val cornerRadius = currentCampaign.design.formBorderRadius.floatValue

            val shapeModel = uxForm.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()

            uxForm.setShapeAppearanceModel(shapeModel)
            uxForm.addView(viewBinding?.root)
            container = popUpLayout

            dialog = SdkDialog(activity, sdkSettings).apply {
                window?.let {
                    it.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    it.setGravity(Gravity.CENTER_VERTICAL)
                    BlurUtils.setLightStatusBar(it, currentCampaign.design.lightNavigationBar)
                    try {
                        val blurRadius = sdkSettings.settings.popupUiBlackoutBlur
                        // A null bitmap leaves the window background as it is. Otherwise the
                        // blurred bitmap is added, then a tint whose alpha is
                        // popupUiBlackoutOpacity in 0–255, e.g. color 0xFF000000 with opacity 128
                        // gives 0x80000000.
                        val callback: (Bitmap?) -> Unit = { bitmap ->
                            if (bitmap != null) {
                                val settings = sdkSettings.settings
                                it.setBackgroundDrawable(
                                    LayerBuilder().apply {
                                        addDrawable(BitmapDrawable(activity.resources, bitmap))
                                        addDrawable(
                                            ColorDrawable(
                                                ColorUtils.setAlphaComponent(settings.popupUiBlackoutColor, settings.popupUiBlackoutOpacity)
                                            )
                                        )
                                    }.build()
                                )
                            }
                        }
                        BlurUtils.capture(activity, BlurAndDeliver(blurRadius, activity, callback))
                    } catch (e: Exception) {
                        // without a backdrop the window keeps its default background
                    }
                }
                // Outside taps do not close the form; a cancel, such as from the back key, goes to
                // DialogCancelListener with this form.
                this.setCanceledOnTouchOutside(false)
                this.setOnCancelListener(DialogCancelListener(this@FeedbackDialog))
                container?.let { this.setContentView(it) }
            }

        }
    }

    override fun onFormShown() {
        // Returns early when the dialog is showing and visible is false, the state this method
        // itself leaves, so the dialog is not shown twice.
        if (dialog?.isShowing == true && !visible) return
        // A null activity makes this false, so showing needs an existing, unfinished activity.
        if (currentActivityHelper.currentActivity()?.isFinishing == false) {
            try {
                dialog?.show()
                visible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
