/*
 * Makes the grid ask the fragment's paging groups adapter how many columns the item at each
 * position spans.
 */
package app.recommendations3

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment

class RecommendationSpanSizeLookup(private val fragment: RecommendationsFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(i: Int): Int {
        return fragment.pagingRecommendationGroupsAdapter.getSpanSize(i)
    }
}
