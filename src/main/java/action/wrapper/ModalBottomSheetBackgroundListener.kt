/*
 * When the dialog is shown, finds the bottom sheet frame, makes its background transparent and
 * passes STATE_EXPANDED to its BottomSheetBehavior, with two more calls on that behavior when the
 * sheet is not cancelable. Last, it calls a with bottomSheet on the z of bottomSheet.C3().
 */
package action.wrapper

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import kz.belmevo.android.app.R

class ModalBottomSheetBackgroundListener(
    val bottomSheet: ModalBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // Обработка шторки
        (dialog as BottomSheetDialog).apply {
            val sheetView = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // With no design_bottom_sheet view, the background and behavior steps are skipped, but
            // the call on z still runs.
            if (sheetView != null) {
                sheetView.setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(sheetView).run {
                    L(BottomSheetBehavior.STATE_EXPANDED)
                    if (!bottomSheet.isCancelable) {
                        K(Int.MAX_VALUE)
                        J(false)
                    }
                }
            }
            findViewById<FrameLayout>(R.id.container)
            with(bottomSheet.C3()) {
                // A null z means nothing is called.
                z?.a(bottomSheet)
            }
        }
    }
}
