/*
 * Acts on the dialog's show event: it finds Material's bottom-sheet container by id and does
 * nothing when the container is absent.
 */
package vkauth

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.auth.ui.password.migrationpassword.VkcMigrationPasswordBottomSheetFragment
import kz.belmevo.android.app.R

class MigrationSheetShowListener(val fragment: VkcMigrationPasswordBottomSheetFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if this listener is set on any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)

        // Stretch the sheet to full height and open it expanded
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val params = bottomSheet.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning layoutParams makes the view apply the new MATCH_PARENT height; changing
            // the object alone would not request a layout.
            bottomSheet.layoutParams = params
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
