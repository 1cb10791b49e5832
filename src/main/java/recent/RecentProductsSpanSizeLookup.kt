package recent

import androidx.recyclerview.widget.GridLayoutManager
import ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment

/** The recently viewed grid's spans as its adapter gives them: a product one, a date header the row. */
class RecentProductsSpanSizeLookup(val fragment: RecentProductsFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = fragment.recentItemsAdapter.getSpanSize(position)
}
