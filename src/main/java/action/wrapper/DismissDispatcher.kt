/*
 * Sends a dialog's dismiss event to one of five handlers, chosen by the kind number given at
 * construction. Each branch casts target to the type its kind expects, so a mismatched pair throws
 * ClassCastException on dismiss.
 */
package action.wrapper

import android.content.DialogInterface
import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper

class DismissDispatcher(
    val target: Any,
    // 0 -- com.vk.core.ui.bottomsheet.k_2
    // 1 -- ru.belmevo.catalog.presentation.bestprice.BestPriceFragment
    // 2 -- ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
    // 3 -- ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment
    // any other -- ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
    val kind: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val t = target as ModalBottomSheetMenu
                // The menu's sheet is set to null before onCleared runs, so onCleared already sees
                // no sheet.
                t.sheet = null
                t.onCleared()
            }
            1 -> {
                val t = target as BestPriceFragment
                t.viewModel.navigateBack()
            }
            2 -> {
                val t = target as CreateAppealFragment
                t.viewModel.navigateBack()
            }
            3 -> {
                val t = target as DeleteProfileFragment
                with(t.viewModel) {
                    // Unlike kinds 1 and 2, kind 3 does not navigate back but moves to
                    // outDestinations.loadingState.
                    navigate(outDestinations.loadingState)
                }
            }
            else -> {
                val t = target as ImagePickerHelper
                t.dialog = null
            }
        }
    }
}
