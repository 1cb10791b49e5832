/*
 * Expands the dialog's bottom sheet to full height when it is shown, and on screens wider than the
 * picker's MAX_WIDTH it also narrows the sheet to that width.
 */
package apps2

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.superapp.browser.internal.ui.communitypicker.VkCommunityPickerActivity
import kz.belmevo.android.app.R

class BottomSheetShowListener(
    val dialog: BottomSheetDialog
) :
    DialogInterface.OnShowListener {
    /**
     * The dialog passed in here is ignored, and all work uses the dialog given to the constructor.
     */
    override fun onShow(dialog1: DialogInterface?) {
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            // Setting the peek height to the sheet's measured height makes even the collapsed
            // state show the whole sheet.
            dialog.behavior.peekHeight = it.height
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Limit the sheet width on wide screens
            if (Resources.getSystem().displayMetrics.widthPixels > VkCommunityPickerActivity.MAX_WIDTH) {
                val sheetParams = bottomSheet.layoutParams
                sheetParams.width = VkCommunityPickerActivity.MAX_WIDTH
            }
            // The width is changed on the existing layout params object, so the parent is asked to
            // lay out again for the change to take effect.
            bottomSheet.parent.requestLayout()
        }
    }
}
