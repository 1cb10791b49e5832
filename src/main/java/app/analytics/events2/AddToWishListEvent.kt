/*
 * Records a wishlist addition for one cart item in three payload shapes, each built from the same
 * item and handed to the inherited addItems. Each shape is built only when its callback receives
 * the matching mapper. The ecommerce shape carries the price and the discount. The pg shape also
 * carries the whole current favorites list. The status shape is a flat list of query parameters.
 * key() and deepLink expose the ecommerce and pg event names.
 */
package app.analytics.events2

import analytics.EcommerceItem
import analytics.event2.AddToWishlistEvent
import analytics.screen.AnalyticsScreenInfo
import app.analytics.cart.AnalyticEventMapper
import app.analytics.cart.AnalyticProductMapper
import app.callbacks4.AnalyticCallback
import app.callbacks4.ItemCallback
import app.callbacks4.StatusCallback
import app.checkout.PgProductAddToWishList as ProductAddToWishList
import app.checkout.WishList
import app.insider.InsiderIdentified
import app.insider.QueryParam
import app.ordering.cart2.FavoriteProduct
import app.product.model2.PgProductSkuKit
import app.pricing2.plus
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

data class AddToWishListEvent(
    private val cartItemFull: AnalyticCartItem,
    private val actualFavoriteProductsIds: @JvmSuppressWildcards List<FavoriteProduct>
) : ItemCollector(), AnalyticsScreenInfo, KeyProvider,
    InsiderIdentified, AnalyticCallback, ItemCallback, StatusCallback {

    private val eventName = "add_to_wishlist"
    private val pgEventName = "pg_product_add_to_wish_list"
    val insiderEventName = "add_to_wishlist"
    /**
     * Read through cartItemId on every access, so it always matches the item being reported.
     */
    override val productId: String get() = cartItemFull.cartItemId.productId
    /**
     * Screen name and page type are always null for this event.
     */
    override val screenName: String? = null
    override val pageType: String? = null

    override fun onItem(firebaseAnalyticMapper: AnalyticEventMapper) {
        // The event value is the item's total price narrowed with toLong, while the item line uses
        // the undiscounted unit price and the catalog discount narrowed with toInt. The
        // affiliation field repeats the sku.
        addItems(
            AddToWishlistEvent(
                currency = cartItemFull.totalPrice.currency,
                value = firebaseAnalyticMapper.convertPrice(cartItemFull.totalPrice).toLong(),
                items = listOf(
                    EcommerceItem(
                        itemId = cartItemFull.cartItemId.productId,
                        itemSku = cartItemFull.cartItemId.sku,
                        itemName = cartItemFull.name,
                        currency = cartItemFull.itemPriceWoDiscount.currency,
                        price = firebaseAnalyticMapper.convertPrice(cartItemFull.itemPriceWoDiscount).toInt(),
                        discount = firebaseAnalyticMapper.convertPrice(cartItemFull.catalogDiscount).toInt(),
                        itemBrand = firebaseAnalyticMapper.getSourceLabel(cartItemFull.itemSource),
                        affiliation = cartItemFull.cartItemId.sku
                    )
                )
            )
        )
    }

    /**
     * Only colorModelId and skuId are copied for each favorite, and mapTo fills a fresh ArrayList,
     * so an empty favorites list sends an empty wish list rather than null.
     */
    override fun onAnalytics(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(
            ProductAddToWishList(
                product = PgProductSkuKit(
                    id = cartItemFull.cartItemId.productId,
                    skuId = cartItemFull.cartItemId.sku,
                    name = cartItemFull.name,
                    prices = (cartItemFull.catalogPrice + cartItemFull.catalogDiscount).let {
                        // The first argument adds the catalog discount back onto the catalog price
                        // through the imported plus operator, so a price of 800 with a discount of
                        // 200 gives 1000, and the catalog price itself is passed second.
                        pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                            it,
                            cartItemFull.catalogPrice,
                            null
                        )
                    },
                    discounts = pgAnalyticMapper.analyticPriceMapper.getPriceRules(cartItemFull.catalogDiscount),
                    availability = PgAnalyticMapper.toDeliveryTypeFlags(cartItemFull.deliveryTypes),
                    size = pgAnalyticMapper.findSizeParam(cartItemFull.params)
                ),
                wishList = WishList(
                    products = actualFavoriteProductsIds.mapTo(ArrayList()) { favoriteProduct ->
                        PgProductSkuKit(
                            id = favoriteProduct.colorModelId,
                            skuId = favoriteProduct.skuId
                        )
                    }
                )
            )
        )
    }

    /**
     * Price is the result of getDiscount on the item price, widened to Double, and size and color
     * come from static helpers on AnalyticProductMapper.
     */
    override fun onStatus(insiderAnalyticMapper: AnalyticProductMapper) {
        addItems(
            QueryParam.StringParam(key = "id", value = cartItemFull.cartItemId.productId),
            QueryParam.StringParam(key = "name", value = cartItemFull.name),
            QueryParam.DoubleParam(
                key = "price",
                value = insiderAnalyticMapper.analyticPriceMapper.getDiscount(cartItemFull.itemPrice)
                    .toDouble()
            ),
            QueryParam.StringParam(key = "size", value = AnalyticProductMapper.getSize(cartItemFull)),
            QueryParam.StringParam(key = "color", value = AnalyticProductMapper.getColor(cartItemFull))
        )
    }

    /**
     * Keyed by the ecommerce name, while deepLink carries the pg name.
     */
    override fun key(): String = eventName

    override val deepLink: String = pgEventName
}
