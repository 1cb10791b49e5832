/*
 * Fades the dialog's toolbar in as the content scrolls down.
 */
package action.wrapper

import androidx.core.widget.NestedScrollView
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog

class ToolbarScrollListener(
    val toolbarOwner: ModalBottomSheetDialog,
    val scrollRange: Int
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // With scrollRange 200, scrollY 50 gives alpha 0.25, and 300 is clamped to 1.
        toolbarOwner.toolbar.alpha = (scrollY.toFloat() / scrollRange).coerceIn(0f, 1f)
    }
}
