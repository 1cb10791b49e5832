package action.wrapper

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import q0.j_2

class DismissAccessibilityDelegate(val sheet: com.vk.core.ui.bottomsheet.i_2) : p0.a_2() {
    override fun d(host: View, info: j_2) {
        super.d(host, info)
        // Dismiss is offered to accessibility services only while l is true. Otherwise the node is
        // marked not dismissable.
        if (sheet.l) {
            info.a(AccessibilityNodeInfo.ACTION_DISMISS)
            info.a.isDismissable = true
        } else {
            info.a.isDismissable = false
        }
    }

    override fun g(host: View, action: Int, args: Bundle?): Boolean {
        // Other actions, or a dismiss while l is false, go to the default handling.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS && sheet.l) {
            sheet.cancel()
            return true
        }
        return super.g(host, action, args)
    }
}
