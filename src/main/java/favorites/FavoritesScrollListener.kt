/*
 * Scroll listener for the favourites list: on every scroll event, of any distance, it runs each
 * action the recommendations adapter holds as pending.
 */
package favorites

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment

class FavoritesScrollListener(val fragment: FavoritesListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.recommendationsPlugin.recommendationGroupsAdapter.pendingActions.forEach { it.invoke() }
    }
}
