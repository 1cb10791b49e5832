package favorites

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog as b_2

class DialogDismissListener(
    val dialog: b_2,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every action value, including 0, dismisses the dialog on click.
        when (action) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
