package favorites

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment

class FavoritesSpanSizeLookup(val fragment: FavoritesListFragment) :
    GridLayoutManager.SpanSizeLookup() {
    // Product cells take one span, anything after the products takes two.
    override fun getSpanSize(position: Int): Int {
        // itemCount is read on every call, so the boundary follows changes in the adapter's size.
        return if (position < fragment.productsAdapter.itemCount) 1 else 2
    }
}
