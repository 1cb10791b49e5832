/*
 * Passes every window insets update to FragmentWindowStyler.notifyImeHeight and returns the same
 * insets object without consuming it.
 */
package app.callbacks6

import android.view.View
import android.view.WindowInsets
import com.vk.auth.base.BaseAuthFragment
import vk.auth.ui.FragmentWindowStyler

class FragmentInsetsListener(
    private val fragment: BaseAuthFragment<*>
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        FragmentWindowStyler.notifyImeHeight(insets)
        return insets
    }
}
