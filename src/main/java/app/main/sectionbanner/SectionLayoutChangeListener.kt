/*
 * Runs one check after a slider banner section is first laid out: on the first layout change it
 * unregisters itself and has the section's listener process the stored RecyclerView.
 */
package app.main.sectionbanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionSliderBannerViewHolder

/**
 * Passes the list to the section's listener once, after the first layout change.
 */
class SectionLayoutChangeListener(
    val sectionAdapter: MainSectionSliderBannerViewHolder,
    val recyclerView: RecyclerView,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed before forwarding, so later layout passes never reach onListScrolled through
        // this listener.
        view.removeOnLayoutChangeListener(this)
        // Passes the RecyclerView given at construction, not the view that changed; all bounds
        // arguments go unused.
        sectionAdapter.onItemsAppearListener.onListScrolled(recyclerView)
    }
}
