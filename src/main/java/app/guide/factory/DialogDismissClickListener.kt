/*
 * Closes a bottom sheet dialog on click. The guide case and the product description case both end
 * in dismiss, so action never changes the outcome.
 */
package app.guide.factory

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener(
    private val dialog: BottomSheetDialog, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0: guide dialog, anything else: product description dialog
        when (action) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
