package apps2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogClickListener(
    val dialog: BottomSheetDialog,
    val kind: Int
) :
    View.OnClickListener {
    /**
     * Every kind, 0 or not, ends with the dialog dismissed.
     */
    override fun onClick(view: View?) {
        // 0 is the community picker dialog, any other kind the rewards dialog
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
