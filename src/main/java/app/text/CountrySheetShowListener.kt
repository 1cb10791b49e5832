/*
 * Show listener that opens a BottomSheetDialog fully expanded and makes its sheet container as
 * tall as its parent. The country content then gets the full height even when it is shorter.
 */
package app.text

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

class CountrySheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Registering this on any dialog that is not a BottomSheetDialog makes this cast throw.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // The behavior comes from the sheet view itself.
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The params are written back with setLayoutParams, so the view lays out again at its
            // new MATCH_PARENT height.
            val layoutParams = bottomSheet.getLayoutParams()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.setLayoutParams(layoutParams)
        }
    }
}
