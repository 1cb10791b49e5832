/*
 * Tells the controller how far its modal list can scroll and hides the keyboard when the user
 * starts dragging the list. It reads rvList, onRecyclerStateChanged and hideKeyboardOnDrag from
 * the controller.
 */
package ordering.ui

import androidx.recyclerview.widget.RecyclerView
import com.vk.core.ui.adapter.RecyclerViewState
import com.vk.core.ui.bottomsheet.internal.ModalController
import keyboard.KeyboardUtils

class ModalScrollListener(private val controller: ModalController) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(controller) {
            // -1 tests scrolling up and 1 tests scrolling down; the state is recomputed from the
            // list itself on every scroll event, whatever dy is.
            val canScrollTop = rvList.canScrollVertically(-1)
            val canScrollBottom = rvList.canScrollVertically(1)
            // E.g. at the very top of a long list only canScrollBottom is true, giving
            // CAN_SCROLL_BOTTOM; the callback is optional and is skipped when null.
            onRecyclerStateChanged?.invoke(
                when {
                    canScrollTop && canScrollBottom -> RecyclerViewState.CAN_SCROLL_BOTH
                    canScrollTop -> RecyclerViewState.CAN_SCROLL_TOP
                    canScrollBottom -> RecyclerViewState.CAN_SCROLL_BOTTOM
                    else -> RecyclerViewState.CANT_SCROLL
                }
            )
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with(controller) {
            // Only a change into the dragging state hides the keyboard; settling and fling states
            // leave it alone.
            if (hideKeyboardOnDrag && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                KeyboardUtils.hideKeyboard(rvList)
            }
        }
    }
}
