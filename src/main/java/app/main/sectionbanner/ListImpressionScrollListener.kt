/*
 * Reports the products a recommendation-with-timer section shows each time its list scrolls,
 * handing its scroll state key and current product list to onSectionBound.
 */
package app.main.sectionbanner

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductsRecoWithTimerViewHolder

/**
 * Passes the section's current product list to its listener on every scroll.
 */
class ListImpressionScrollListener(
    val sectionAdapter: MainSectionProductsRecoWithTimerViewHolder,
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll callback regardless of dx and dy; orEmpty turns a null scrollStateKey
     * into a non-null string.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val stateKey = sectionAdapter.scrollStateKey
        val currentList = sectionAdapter.productsAdapter.currentList
        sectionAdapter.onItemsAppearListener.onSectionBound(
            recyclerView,
            stateKey.orEmpty(),
            currentList,
        )
    }

}
