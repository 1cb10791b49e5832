/*
 * Click listener that forwards a fixed boolean to a BaseCheckFragment's presenter.
 */
package dialog.listeners

import android.view.View
import com.vk.auth.verification.base.BaseCheckFragment

/** Passes [enabled] to the BaseCheckFragment's presenter when clicked. */
class BaseCheckClickListener(
    private val fragment: BaseCheckFragment,
    private val enabled: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The presenter is fetched on every click. If it is not a CheckPresenter, the cast throws
        // ClassCastException.
        val presenter = fragment.D3()
        (presenter as CheckPresenter).G(enabled)
    }
}
