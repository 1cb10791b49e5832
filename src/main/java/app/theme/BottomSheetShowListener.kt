package app.theme

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.auth.fastlogin.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    /**
     * A non-BottomSheetDialog throws on the cast; a missing sheet view ends the setup silently.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog

        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            L(BottomSheetBehavior.STATE_EXPANDED)
            H = true
        }

        // Taps on the dimmed area outside go to ClickDispatcher kind 10 with the sheet and dialog.
        bottomSheetDialog.window?.decorView?.findViewById<View>(R.id.touch_outside)?.apply {
            setOnClickListener(
                ClickDispatcher(
                    10, bottomSheet, bottomSheetDialog
                )
            )
        }
        // The keyboard is hidden when the user starts dragging.
        behavior.x(KeyboardHidingBottomSheetCallback(bottomSheet))
    }
}
