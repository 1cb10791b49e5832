package action.wrapper

import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu as k_2

/**
 * Clearing the reference after dismissing makes a repeated run a no-op.
 */
class DismissBottomSheetRunnable(val owner: k_2) : Runnable {
    override fun run() {
        owner.sheet?.dismiss()
        owner.sheet = null
    }
}
