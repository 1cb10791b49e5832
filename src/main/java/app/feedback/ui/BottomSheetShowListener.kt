/*
 * Expands the wrapped sheet's bottom-sheet behavior as soon as the dialog reports that it is
 * shown, so the sheet opens at full height.
 */
package app.feedback.ui

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import feedbackui.SdkDialog

internal class BottomSheetShowListener(
    private val sheet: SdkDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Opens the sheet fully once it is shown
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
