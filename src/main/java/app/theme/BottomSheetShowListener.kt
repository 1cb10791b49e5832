/*
 * Sets up a bottom sheet each time its dialog is shown. The sheet opens expanded and skips the
 * collapsed state. A tap outside the sheet hides the keyboard and dismisses the dialog. A drag
 * hides the keyboard through KeyboardHidingBottomSheetCallback.
 */
package app.theme

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import ru.belmevo.commonui.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        // Without the standard sheet container nothing is set up, and that includes the
        // outside-tap handler.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // When the sheet is hideable, skipCollapsed makes a downward drag from expanded go
            // straight to hidden instead of stopping at the peek height.
            skipCollapsed = true
        }

        // A tap on the dimmed area outside hides the keyboard, then closes the sheet (ClickDispatcher's kind 10).
        bottomSheetDialog.window?.decorView?.findViewById<View>(R.id.touch_outside)?.apply {
            setOnClickListener {
                bottomSheet.hideKeyboard()
                bottomSheetDialog.dismiss()
            }
        }
        // The callback gets the sheet container so it can hide the keyboard from that view.
        behavior.addBottomSheetCallback(KeyboardHidingBottomSheetCallback(bottomSheet))
    }
}
