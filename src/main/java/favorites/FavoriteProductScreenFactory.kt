/*
 * Builds the navigation commands the favourites screen issues: product cards, the sorting screen,
 * a recommendations list and the catalog. Product targets come from a shared card-link helper and
 * catalog targets from string resources read through the Context, while sorting uses a typed
 * NavDirections action. A product passed as an object is first stored in AppScreenArgsStorage, so
 * only its key travels with the link.
 */
package favorites

import catalog.navigation.productCardLink
import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup
import navigation3.NavigationActions
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductParams
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class FavoriteProductScreenFactory(
    val context: Context,
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions() {

    /**
     * Stores the product and source together and hands the returned key to the card link, so the
     * card screen can read the full object back.
     */
    fun createProductScreen(source: String?, product: Product): NavigationCommand =
        productCardLink(product.id, appScreenArgsStorage.put(ProductParams(product, source)))

    /**
     * Only the id is passed, so the card screen has no stored params to read.
     */
    fun createProductScreen(productId: String): NavigationCommand = productCardLink(productId)

    /**
     * The list is copied into an array because FavoritesToSortingAction puts it into a Bundle as a
     * parcelable array.
     */
    fun createSortScreen(sorts: List<FacetItem>): NavigationCommand.To =
        NavigationCommand.To(FavoritesToSortingAction(sorts.toTypedArray()))

    /** The products offered for an out-of-stock favourite (the wishlist's WISHLIST_OUT_OF_STOCK_1 slot). */
    fun createRecommendationsScreen(group: ExternalRecommendationGroup): NavigationCommand = deepLink(
        context.getString(R.string.deep_link_to_product_recommendations_template, Uri.encode(group.caption.orEmpty()),
            group.products.joinToString(","), "WISHLIST_OUT_OF_STOCK_1", Uri.encode(group.strategyId.orEmpty())))

    fun createCatalogScreen(): NavigationCommand = deepLink(context.getString(R.string.deep_link_to_catalog_graph))

    /**
     * Turns a link string into a NavDeepLinkRequest built from the URI alone, with no action or
     * MIME type set.
     */
    private fun deepLink(link: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
}
