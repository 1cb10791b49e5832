/*
 * Dialog show listener that opens a BottomSheetDialog in its fully expanded state instead of
 * leaving it at the default collapsed height.
 */
package app.auth.view

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

/** Expands the password bottom sheet once the dialog is shown */
class PasswordSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Registering this on any dialog that is not a BottomSheetDialog makes this cast throw.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        // If the standard design_bottom_sheet container is absent, nothing changes.
        if (bottomSheet != null) {
            val behavior = bottomSheetDialog.getBehavior()
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
