/*
 * Wishlist item handler that opens the product card for the tapped favourite and logs the product
 * selection.
 */
package favorites

import app.catalog.FavoriteProductWithData
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment

class FavoritesWishListListener(val fragment: FavoritesListFragment) : WishListAddListener {
    override fun onWishListAdd(product: FavoriteProductWithData) {
        with(fragment.viewModel) {
            // The favourite's skuId is passed as the card's source.
            navigate(inDestinations.createProductScreen(source = product.favoriteProduct.skuId, product = product.product))
            // Set before tracking so that the selection event is attributed to the wishlist.
            product.product.analytic.itemSource = ItemSource.WishList
            analyticViewModel.selectItemHelper.trackProductEvent(searchTerm = null, product = product.product)
        }
    }
}
