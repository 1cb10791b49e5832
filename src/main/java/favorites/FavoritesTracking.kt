package favorites

import analytics.items.AppearItemModel
import app.analytics6.ViewActionBatch
import cart.tracking.ProductTracker
import catalog.analytics.WishlistPageVisitEvent
import app.list.takeUntilViewed
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product

/**
 * Holds the analytics tracker together with the item selection and appearance helpers.
 */
class FavoritesTracking(
    val analyticTracker: ViewActionBatch,
    val selectItemHelper: ProductTracker,
    val appearItemsHelper: CatalogAppearItemsHelper
) {
    /** The wishlist was opened (wishlist_page_visit). */
    fun trackWishListOpened() = analyticTracker.dispatch(WishlistPageVisitEvent)

    /** The wishlist rows seen so far, up to the last one now on screen, out of all the rows. */
    fun onProductsAppear(products: List<Product>, viewedProducts: List<Product>) {
        appearItemsHelper.productAppearOnScroll(
            ArrayList(products.takeUntilViewed(viewedProducts)
                .onEach { it.analytic.itemSource = ItemSource.WishList }
                .map { AppearItemModel.AppearItemModelProduct(it) }),
            ArrayList(products.map { AppearItemModel.AppearItemModelProduct(it) })
        )
    }
}
