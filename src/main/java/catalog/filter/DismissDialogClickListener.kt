/*
 * Dismisses the given bottom-sheet dialog on any click, whatever the action value.
 */
package catalog.filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener(
    val dialog: BottomSheetDialog,
    val action: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) = when (action) {
        0 -> dialog.dismiss()
        else -> dialog.dismiss()
    }
}
