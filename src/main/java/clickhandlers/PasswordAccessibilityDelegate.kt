/*
 * Accessibility delegate that, after the default node setup, passes the password view's b hint to
 * the node's o method, sets the tooltip text to a single space and passes a single space to l.
 */
package clickhandlers

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.vk.auth.ui.VkAuthPasswordView

class PasswordAccessibilityDelegate(private val passwordView: VkAuthPasswordView) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.o(passwordView.b.hint)
        info.tooltipText = " "
        info.l(" ")
    }

}
