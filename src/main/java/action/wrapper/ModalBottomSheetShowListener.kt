/*
 * When the dialog is shown, calls a with bottomSheet on the z of bottomSheet.C3(), doing nothing
 * if z is null.
 */
package action.wrapper

import android.content.DialogInterface
import com.vk.core.ui.bottomsheet.ModalBottomSheet

class ModalBottomSheetShowListener(
    val bottomSheet: ModalBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        bottomSheet.C3().z?.a(bottomSheet)
    }
}
