/*
 * Builds a product's ProductState from three stores: favourites, the comparison list and the cart.
 * createProductState starts from nothing, with no operation in progress. refreshProductState
 * re-reads the same stores into an earlier state and keeps the fields the stores do not own.
 * ProductStateCache calls the first on a cache miss and the second on a hit.
 */
package catalog.productstate

import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.presentation.productoperations.CartState
import ru.belmevo.catalog.presentation.productoperations.ComparisonState
import ru.belmevo.catalog.presentation.productoperations.FavouriteState
import ru.belmevo.catalog.presentation.productoperations.ProductState

class ProductStateFactory(
    private val favoriteProductsStorage: FavoriteProductsStorage,
    private val comparisonListStorage: ComparisonListStorage,
    private val cartStorage: CartStorage,
) {
    /**
     * Both progress flags start false because a fresh state has no comparison or cart request
     * running; the cart sku is null unless a cart line has this productId.
     */
    fun createProductState(productId: String): ProductState {
        return ProductState(
            productId = productId,
            favouriteState = FavouriteState(
                skuIdInWishlist = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.WISHLIST,
                    productId
                ),
                skuIdInOnSaleSoon = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.ON_SALE_SOON,
                    productId
                ),
                skuIdInWaitingList = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.WAITING_LIST,
                    productId
                )
            ),
            comparisonState = ComparisonState(
                inComparisonList = comparisonListStorage.containsProduct(productId),
                inProgress = false
            ),
            cartState = CartState(
                sku = cartStorage.findItemId(productId),
                inProgress = false
            )
        )
    }

    /**
     * copy keeps every field that is not listed, and comparison inProgress is copied explicitly,
     * so a comparison or cart request already running stays marked while list membership is
     * re-read.
     */
    fun refreshProductState(prevState: ProductState): ProductState {
        // Example: a product added to the cart since the last lookup gets its sku here, while its
        // cartState.inProgress value carries over unchanged.
        return prevState.copy(
            favouriteState = prevState.favouriteState.copy(
                skuIdInWishlist = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.WISHLIST,
                    prevState.productId
                ),
                skuIdInOnSaleSoon = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.ON_SALE_SOON,
                    prevState.productId
                ),
                skuIdInWaitingList = favoriteProductsStorage.findFavoriteId(
                    FavouriteListType.WAITING_LIST,
                    prevState.productId
                )
            ),
            comparisonState = prevState.comparisonState.copy(
                inComparisonList = comparisonListStorage.containsProduct(prevState.productId),
                inProgress = prevState.comparisonState.inProgress
            ),
            cartState = prevState.cartState.copy(
                sku = cartStorage.findItemId(prevState.productId)
            )
        )
    }
}
