package action.wrapper

import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu as k_2

class ModalSheetDismissCallback(
    callbackTarget: com.vk.superapp.browser.internal.utils.PickActionSheet
) : qk.c_2 {
    /**
     * Stored under its k_2 type, which the a_2 argument must extend.
     */
    val callbackTarget: k_2 = callbackTarget

    override fun a(bottomSheet: ModalBottomSheet) {
    }
}
