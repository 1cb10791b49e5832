/*
 * Closes the given bottom-sheet dialog on any click, whichever view was clicked.
 */
package app.product.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }
}
