/*
 * Lets the recommendation groups react to list scrolling. The callbacks are read from the
 * fragment's adapter on each event, so ones registered later are included, and dx and dy are
 * ignored.
 */
package app.sports

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.sports.SportsFragment

class SportsScrollListener(val fragment: SportsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Every scroll event is forwarded to all registered callbacks.
        for (callback in fragment.recommendationsPlugin.recommendationGroupsAdapter.onScrollCallbacks) {
            callback()
        }
    }
}
