package action.wrapper

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog

class DismissAccessibilityDelegate(val sheet: ModalBottomSheetDialog) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Dismiss is offered to accessibility services only while the sheet is cancelable. Otherwise the node is
        // marked not dismissable.
        if (sheet.cancelable) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS)
            info.isDismissable = true
        } else {
            info.isDismissable = false
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // Other actions, or a dismiss while it is not cancelable, go to the default handling.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS && sheet.cancelable) {
            sheet.cancel()
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
