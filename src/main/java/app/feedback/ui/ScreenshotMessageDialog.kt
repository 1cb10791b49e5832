/*
 * Message dialog for screenshot actions: a card whose rounded corners and background come from
 * Design, and whose title, message and buttons are chosen by dialogType. onCreate first fills in
 * texts and button labels per type, then wires clicks in a second pass, and only then sets the
 * content view. dialogType must be assigned before the dialog is created, since reading the
 * lateinit property earlier throws. callback should be set before the positive button can be
 * tapped.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.dramenia.ScreenshotDialogType

class ScreenshotMessageDialog(
    val activity: Activity,
    val design: Design
) : Dialog(activity, R.style.UXFBMessageDialogStyle){

    lateinit var dialogType: ScreenshotDialogType
    var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UxFormMessageScreenshotLayoutBinding.inflate(activity.layoutInflater)
        with(binding){
            with(uxFormMessageScreenshotLayout){
                // The existing shape is rebuilt with one radius, design.formBorderRadius, on all
                // four corners, keeping its other settings.
                val shapeModel = shapeAppearanceModel
                val radius = design.formBorderRadius.floatValue
                shapeAppearanceModel = shapeModel
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                    .build()
                // Card background comes from design.bgColor as an int colour.
                setCardBackgroundColor(design.bgColor.intValue)
            }
            when (dialogType) {
                ScreenshotDialogType.MISSING_PERMISSION -> {
                    with(uxFormMessageScreenshotLayoutTitleTextView) {
                        setText(R.string.uxfb_screenshots_ext_storage_permission_title)
                    }
                    with(uxFormMessageScreenshotLayoutMessageTextView) {
                        // This type has no message, so the text view is set to GONE.
                        isVisible = false
                    }

                    with(uxFormMessageScreenshotLayoutPositiveButton){
                        setupRadioButton(R.string.uxfb_screenshots_settings, design)
                    }

                    with(uxFormMessageScreenshotLayoutNegativeButton){
                        setupRadioButton(R.string.uxfb_screenshots_close, design)
                    }
                }

                // DELETE and DELETE_FROM_GALLERY share the title and button labels and differ only
                // in the message text.
                ScreenshotDialogType.DELETE -> {
                    with(uxFormMessageScreenshotLayoutTitleTextView) {
                        setText(R.string.uxfb_screenshots_delete_title)
                    }

                    with(uxFormMessageScreenshotLayoutMessageTextView){
                        setText(R.string.uxfb_screenshots_delete_message)
                    }


                    with(uxFormMessageScreenshotLayoutPositiveButton){
                        setupRadioButton(R.string.uxfb_screenshots_delete, design)
                    }

                    with(uxFormMessageScreenshotLayoutNegativeButton){
                        setupRadioButton(R.string.uxfb_screenshots_not_delete, design)
                    }
                }

                ScreenshotDialogType.DELETE_FROM_GALLERY -> {
                    with(uxFormMessageScreenshotLayoutTitleTextView) {
                        setText(R.string.uxfb_screenshots_delete_title)
                    }

                    with(uxFormMessageScreenshotLayoutMessageTextView){
                        setText(R.string.uxfb_screenshots_delete_from_gallery_message)
                    }


                    with(uxFormMessageScreenshotLayoutPositiveButton){
                        setupRadioButton(R.string.uxfb_screenshots_delete, design)
                    }

                    with(uxFormMessageScreenshotLayoutNegativeButton){
                        setupRadioButton(R.string.uxfb_screenshots_not_delete, design)
                    }
                }

                ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> {
                    with(uxFormMessageScreenshotLayoutTitleTextView){
                        setText(R.string.uxfb_screenshots_max_screenshot_number_title)
                    }
                    with(uxFormMessageScreenshotLayoutMessageTextView){
                        setText(R.string.uxfb_screenshots_max_screenshot_number_message)
                    }

                    with(uxFormMessageScreenshotLayoutNegativeButton){
                        // INVISIBLE rather than GONE, so both buttons still take their layout
                        // space while only the OK button shows.
                        visibility = View.INVISIBLE
                    }
                    with(uxFormMessageScreenshotLayoutPositiveButton){
                        visibility = View.INVISIBLE
                    }

                    with(uxFormMessageScreenshotLayoutOKButton){
                        visibility = View.VISIBLE
                        setupRadioButton(R.string.uxfb_screenshots_understand, design)
                    }
                }
            }
            when (dialogType) {
                // All three two-button types are wired the same way: negative just dismisses,
                // positive runs callback.
                ScreenshotDialogType.MISSING_PERMISSION, ScreenshotDialogType.DELETE, ScreenshotDialogType.DELETE_FROM_GALLERY -> {
                    uxFormMessageScreenshotLayoutNegativeButton.setOnClickListener {
                        dismiss()
                    }

                    // The positive button does not dismiss the dialog itself; callback runs once
                    // and is then cleared, so a later tap does nothing unless a new callback is
                    // set.
                    uxFormMessageScreenshotLayoutPositiveButton.setOnClickListener {
                        callback?.invoke()
                        callback = null
                    }
                }

                ScreenshotDialogType.MAX_SCREENSHOT_NUMBER -> {
                    // This type never invokes callback; OK only dismisses.
                    uxFormMessageScreenshotLayoutOKButton.setOnClickListener {
                        dismiss()
                    }
                }
            }
        }
        // Set only after every view above is configured and wired.
        setContentView(binding.root)
    }
}
