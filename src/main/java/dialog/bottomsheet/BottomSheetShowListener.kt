/*
 * Runs when the dialog is shown. If the Material sheet view is found, it registers the fragment's
 * state callback, applies the fragment's initial state and then centers the sheet; otherwise it
 * does nothing.
 */
package dialog.bottomsheet

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

class BottomSheetShowListener(
    private val callback: BottomSheetBehavior.BottomSheetCallback,
    private val dialog: BaseBottomSheetFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        (dialog as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let { v ->
            val behavior = BottomSheetBehavior.from(v)
            // register the state callback
            behavior.addBottomSheetCallback(callback)
            // apply the initial state
            behavior.state = this.dialog.getInitialState()
            BaseBottomSheetFragment.centerBottomSheet(v)
        }
    }
}
