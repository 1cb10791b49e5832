package dialog.listeners

import android.view.View
import com.vk.auth.verification.base.BaseCheckBottomSheetFragment

/** Passes [enabled] to G on the fragment's L3() when clicked. */
class ResendClickListener(
    private val fragment: BaseCheckBottomSheetFragment,
    private val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // L3() is read on each click, so the current value is used.
        val p = fragment.L3()
        p.G(enabled)
    }
}
