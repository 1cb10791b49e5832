/*
 * After the default accessibility node setup, sets the node's tooltip text to an empty string and
 * passes an empty string to its l method.
 */
package clickhandlers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class TooltipClearAccessibilityDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.tooltipText = ""
        info.l("")
    }

}
