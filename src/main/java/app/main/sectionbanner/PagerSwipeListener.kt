/*
 * Forwards page selection and dragging state from a catalog section pager, and after each idle or
 * dragging state runs the holder's callback on the pager's handler.
 */
package app.main.sectionbanner

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.main.presentation.dashboard.sectionadapter.CatalogSectionViewHolder

internal class PagerSwipeListener(
    val onPageSelected: (Int) -> Unit,
    val onDraggingChanged: (Boolean) -> Unit,
    val holder: CatalogSectionViewHolder,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Settling also counts as dragging here.
        val isDragging = state != ViewPager2.SCROLL_STATE_IDLE
        onDraggingChanged(isDragging)
        // Settling is skipped; idle and dragging post the restart through the view's handler
        if (state != ViewPager2.SCROLL_STATE_SETTLING) {
            // The callback is skipped when the pager has no handler, which is the case while the
            // view is detached.
            holder.binding.pager.handler?.post {
                holder.callback.invoke()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
