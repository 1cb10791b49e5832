/*
 * Reacts to sheet state changes for a fragment. Hiding the sheet cancels the dialog, and the first
 * expansion seen by this callback calls onBottomSheetShown. Collapsed and all other states do
 * nothing, and so does sliding.
 */
package dialog.bottomsheet

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetStateCallback(
    private val sheet: BaseBottomSheetFragment,
    dialog: BottomSheetDialog,
) : BottomSheetBehavior.BottomSheetCallback() {

    private val dialog: Dialog = dialog

    /**
     * Lives as long as the callback, which the fragment may reuse, so a later expansion does not
     * notify again.
     */
    private var shownOnce = false

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> dialog.cancel()
            BottomSheetBehavior.STATE_COLLAPSED -> Unit
            BottomSheetBehavior.STATE_EXPANDED -> {
                if (!shownOnce) {
                    shownOnce = true
                    sheet.onBottomSheetShown()
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
