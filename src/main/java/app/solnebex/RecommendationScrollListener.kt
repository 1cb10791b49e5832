/*
 * On every scroll callback, runs each action queued in the recommendation adapter's
 * pendingActions. The dx and dy values are ignored.
 */
package app.solnebex

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationGroupsAdapter

class RecommendationScrollListener(
    val groups: RecommendationGroupsAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        groups.pendingActions.forEach { it() }
    }
}
