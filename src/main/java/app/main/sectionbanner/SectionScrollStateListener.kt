package app.main.sectionbanner

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionSliderBannerViewHolder

/**
 * Reports whether the list is scrolling and passes every scroll on to the section's listener.
 */
class SectionScrollStateListener(
    val onScrollingChanged: (Boolean) -> Unit,
    val sectionAdapter: MainSectionSliderBannerViewHolder,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling both count as scrolling. Only SCROLL_STATE_IDLE reports false.
        onScrollingChanged(newState != RecyclerView.SCROLL_STATE_IDLE)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires for every scroll step, and also with zero deltas after a layout.
        sectionAdapter.onItemsAppearListener.onListScrolled(recyclerView)
    }
}
