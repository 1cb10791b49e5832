/*
 * Builds the analytics payloads for adding a product to the wish list through three listeners: a
 * Firebase screen listener, a catalog listener and an Insider listener. The screen and catalog
 * payloads describe the product at skuId, and the catalog payload also carries every entry of
 * actualFavoriteProducts. Each listener passes its result to addItems from ItemCollector. The
 * Firebase name string serves as both key() and productId, while deepLink returns the catalog
 * event name.
 */
package analytics.events3

import app.catalog.FavoriteProduct
import analytics.event2.AddToWishlistEvent as AddToWishListItem
import identity.KeyProvider
import app.instruction.PgProductAddToWishList as ProductAddToWishList
import app.instruction.WishList
import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.analytics7.CatalogEventListener
import app.analytics7.InsiderEventListener
import app.analytics7.ScreenEventListener
import app.mapper.FirebaseAnalyticMapper
import app.mapper.ProductMapper2
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class AddToWishListEvent(
    val product: Product,
    val actualFavoriteProducts: List<FavoriteProduct>,
    val skuId: String
) : ItemCollector(),
    AnalyticsScreenInfo,
    KeyProvider,
    InsiderIdentified,
    ScreenEventListener,
    CatalogEventListener,
    InsiderEventListener {

    val firebaseEventName: String = "add_to_wishlist"
    val pgEventName: String = "pg_product_add_to_wish_list"

    override val deepLink: String
        get() = pgEventName

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null

    override fun key(): String {
        return firebaseEventName
    }

    override val productId: String
        get() = firebaseEventName

    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        // Currency comes from the current price and the discount from the old price, converted to
        // Long. The item list always holds exactly this one product, mapped with skuId and a null
        // second argument.
        val values = with(firebaseAnalyticMapper) {
            AddToWishListItem(
                product.price.price.currency,
                priceCalculator.getDiscount(product.price.oldPrice).toLong(),
                listOf(mapProduct(product, null, skuId))
            )
        }
        addItems(values)
    }

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        val productSkuDetail = pgAnalyticMapper.toProductSkuDetail(
            skuId = skuId, product = product
        )

        // Favorites keep their order, and an empty list yields an empty WishList.
        val wishList =
            WishList(actualFavoriteProducts.map(pgAnalyticMapper::toFavoriteProduct))
        addItems(
            ProductAddToWishList(
                product = productSkuDetail,
                wishList = wishList
            )
        )
    }

    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        with(insiderAnalyticMapper) {
            val analytic = product.analytic

            // Size here is read from product.analytic.selectedSkuId, not from this event's skuId.
            // Sports is added only when additionalInfo is non-null.
            addItems(
                QueryParam.StringParam("id", product.id),
                QueryParam.StringParam("name", product.name),
                QueryParam.DoubleParam("price", getPrice(product)),
                QueryParam.StringParam("brand", getBrand(product)),
                QueryParam.StringParam("size", getSize(analytic.selectedSkuId, product))
            )
            analytic.additionalInfo?.let {
                addItems(getSportsValue(it).let { QueryParam.StringParam("sports", it) })
            }
        }
    }
}
