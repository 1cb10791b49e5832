package action.wrapper

import com.vk.core.ui.bottomsheet.k_2

/**
 * Clearing the reference after dismissing makes a repeated run a no-op.
 */
class DismissBottomSheetRunnable(val owner: k_2) : Runnable {
    override fun run() {
        owner.b?.dismiss()
        owner.b = null
    }
}
