/*
 * Dismisses the owner's current sheet, if any, and clears its reference.
 */
package action.wrapper

import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu

class DismissBottomSheetRunnable(val owner: ModalBottomSheetMenu) : Runnable {
    override fun run() {
        owner.sheet?.dismiss()
        owner.sheet = null
    }
}
