/*
 * Posts the given action on the view whenever the keyboard height changes; hiding is ignored.
 */
package vk.auth.ui

import android.view.View
import androidx.core.widget.NestedScrollView

public class ScrollToBottomOnImeListener(
    view: NestedScrollView?,
    private val action: () -> Unit
) : ImeHeightTracker.ImeHeightListener {

    private val view: View? = view
    private val scrollRunnable: Runnable = Runnable { action() }

    override fun onHidden() = Unit
    override fun onHeightChanged(height: Int) {
        // обрабатываю получения инсетов
        view?.removeCallbacks(scrollRunnable)
        // Because the pending run was removed just above, at most one action waits at a time.
        view?.post(scrollRunnable)
    }
}
