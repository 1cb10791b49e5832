package action.wrapper

import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetMenu

class ModalSheetDismissCallback(
    callbackTarget: com.vk.superapp.browser.internal.utils.PickActionSheet
) : qk.c_2 {
    /**
     * Stored under its ModalBottomSheetMenu type, which the a_2 argument must extend.
     */
    val callbackTarget: ModalBottomSheetMenu = callbackTarget

    override fun a(bottomSheet: ModalBottomSheet) {
    }
}
