package app.feedback.ui

import android.content.DialogInterface

internal class BottomSheetShowListener(
    private val sheet: CampaignBottomSheet,
) : DialogInterface.OnShowListener {
    /**
     * This runs on every show, so the sheet opens expanded each time.
     */
    override fun onShow(dialog: DialogInterface?) {
        // Opens the sheet fully once it is shown
        sheet.f().L(3)
    }
}
