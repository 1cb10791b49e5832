/*
 * Applies layout settings to a bottom sheet dialog when run. It expands the sheet, sets
 * fit-to-contents and hideable from the constructor, and can add ExpandOnDragCallback. It then
 * sizes the window to the given width at full height. The dialog passed in must be a
 * BottomSheetDialog, or run() throws ClassCastException.
 */
package app.theme

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R

class BottomSheetLayoutRunnable(
    private val width: Int,
    private val dialog: DialogInterface,
    private val isFitToContent: Boolean,
    private val isHideable: Boolean,
    private val shouldExpandOnShow: Boolean
) : Runnable {

    override fun run() {
        val bottomSheetDialog = dialog as BottomSheetDialog

        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // When there is no design_bottom_sheet view, the behaviour settings are skipped but the
        // window is still resized.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = isFitToContent
            behavior.isHideable = isHideable

            if (shouldExpandOnShow) {
                // Every run adds a new callback instance, and none are removed here.
                behavior.addBottomSheetCallback(ExpandOnDragCallback(behavior))
            }
        }

        bottomSheetDialog.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
