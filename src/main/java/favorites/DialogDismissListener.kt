/*
 * Click handler that dismisses the given bottom sheet dialog; both branches of the action check do
 * the same.
 */
package favorites

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(
    val dialog: BottomSheetDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
