package favorites

import android.content.Context
import app.catalog.FavoriteProductWithData
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem

/**
 * The wishlist's sorts (the list is sorted on the device, not by the backend): the latest added first (the
 * start), the earliest added first, the cheapest first, the dearest first, the best rated first. The sort
 * sheet shows [facetItems]; the one picked is [selectedSort].
 */
class FavoritesSortHelper(context: Context) {

    var sortOptions: List<FacetItem> = listOf(
        option(SORT_NEWEST, context.getString(R.string.lists_favorites_sort_newest), true),
        option(SORT_OLDEST, context.getString(R.string.lists_favorites_sort_oldest), false),
        option(SORT_PRICE_ASC, context.getString(R.string.lists_favorites_sort_price_asc), false),
        option(SORT_PRICE_DESC, context.getString(R.string.lists_favorites_sort_price_desc), false),
        option(SORT_RATING, context.getString(R.string.lists_favorites_sort_rating), false),
    )
        private set

    val facetItems: List<FacetItem> get() = sortOptions

    val selectedSort: FacetItem? get() = sortOptions.firstOrNull { it.selectedByUser }

    fun select(sort: FacetItem) {
        sortOptions = sortOptions.map { it.copy(selectedByUser = it.value == sort.value) }
    }

    fun sort(products: List<FavoriteProductWithData>, sort: FacetItem?): List<FavoriteProductWithData> =
        products.sortedWith(comparator(sort?.value ?: SORT_NEWEST))

    private fun comparator(value: String): Comparator<FavoriteProductWithData> = when (value) {
        SORT_OLDEST -> FavoritesPositionComparator()
        SORT_PRICE_ASC -> FavoritesStockComparator()
        SORT_PRICE_DESC -> FavoritesReverseStockComparator()
        SORT_RATING -> FavoritesRatingThenStockComparator(FavoritesRatingComparator(this))
        else -> FavoritesReversePositionComparator()
    }

    private fun option(value: String, caption: String, selected: Boolean) =
        FacetItem(value, true, selected, "", 0, caption, null, null, null, null)

    private companion object {
        const val SORT_NEWEST = "newest"
        const val SORT_OLDEST = "oldest"
        const val SORT_PRICE_ASC = "price_asc"
        const val SORT_PRICE_DESC = "price_desc"
        const val SORT_RATING = "rating"
    }
}
