package ordering.navigation

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

// Every kind of caller closes the dialog the same way.
class DismissDialogClickListener(
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {
    /**
     * Any view's click only dismisses the dialog, whichever view was tapped.
     */
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
