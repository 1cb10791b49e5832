/*
 * Describes one add-to-cart action for several analytics destinations. Each listener callback
 * receives its own mapper and passes one payload to the inherited addItems. The payload is an
 * AppsFlyer-style AddToCart, a Firebase-style add-to-cart item, or a PgProductAddToCart that also
 * carries the new cart contents. The Insider callback instead stores a mapped product that
 * openProducts later hands to the controller, so onInsiderEvent must run first on the same
 * instance. key, getText and deepLink return fixed names, and both screen fields are null.
 */
package analytics.events3

import analytics.event2.AddToCartEvent as FirebaseAddToCartItem
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.AnalyticsEventListener
import app.analytics7.CatalogEventListener
import app.analytics7.InsiderEventListener
import app.analytics7.ScreenEventListener
import app.catalog.CartLite
import app.insider.InsiderFilterListener
import app.insider.InsiderNavigator
import app.insider.InsiderProduct as InsiderProduct2
import app.insider.InsiderProductsListener
import app.instruction.Cart
import app.instruction.PgProductAddToCart
import app.mapper.AppsFlyerAnalyticMapper
import app.mapper.FirebaseAnalyticMapper
import app.mapper.ProductMapper2
import app.pricing2.plus
import app.product.model2.PgProductSkuQuantity
import app.order.model.Product as CartItemAfParams
import app.order.model.ProductWithQuantity as ProductAfParams
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.analytic.params.appsflyer.AddToCart
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import storage.flags.TextProvider

/**
 * Holds the product and chosen SKU that were added, plus the cart as it stands afterwards. The
 * added SKU is always reported with quantity 1, while cart lines keep their own quantities.
 */
data class AddToCartEvent(
    val newCartLite: CartLite,
    val product: Product,
    val sku: ProductSku
) : ItemCollector(), AnalyticsScreenInfo, TextProvider, KeyProvider, InsiderNavigator,
    AnalyticsEventListener, ScreenEventListener, CatalogEventListener, InsiderEventListener {

    /**
     * key() returns eventName, getText() returns analyticsName and deepLink returns pgEventName;
     * the first two hold the same text.
     */
    val analyticsName = "add_to_cart"
    val eventName = "add_to_cart"
    val pgEventName = "pg_product_add_to_cart"

    /**
     * Set only by onInsiderEvent, and reading it before that throws
     * UninitializedPropertyAccessException. It is not a constructor property, so data-class equals
     * ignores it and copy() returns an instance where it is unset.
     */
    lateinit var insiderProduct: InsiderProduct2

    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        insiderProduct = insiderAnalyticMapper.mapProduct(sku.id, product)
    }

    override fun onAnalyticsEvent(appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper) {
        // Both price fields go through priceCalculator.getDiscount, and the discount becomes null
        // when that yields 0f, so a zero discount is sent as no discount. afPrice truncates with
        // toInt, so 1299.9 becomes 1299. The size is the SKU's first size, or null when it has
        // none.
        addItems(
            AddToCart(
                product = ProductAfParams(
                    productPrice = appsFlyerAnalyticMapper.priceCalculator.getDiscount(product.price.price),
                    productDiscount = appsFlyerAnalyticMapper.priceCalculator.getDiscount(product.price.discountAmount).takeIf { it != 0f },
                    productQuantity = 1,
                    productSize = sku.sizes.firstOrNull()?.value,
                    productName = product.name,
                    productId = product.id,
                    productSku = sku.id,
                    productBrand = product.brand?.name
                ),
                cart = newCartLite.items.map { cartLiveItem ->
                    CartItemAfParams(
                        productPrice = appsFlyerAnalyticMapper.priceCalculator.getDiscount(cartLiveItem.catalogPrice),
                        productDiscount = appsFlyerAnalyticMapper.priceCalculator.getDiscount(cartLiveItem.catalogDiscount).takeIf { it != 0f },
                        productQuantity = cartLiveItem.quantity,
                        productId = cartLiveItem.productId,
                        productSku = cartLiveItem.sku.toString()
                    )
                },
                afContentId = product.id,
                afContent = product.id,
                afPrice = appsFlyerAnalyticMapper.priceCalculator.getDiscount(product.price.price).toInt(),
                afCurrency = product.price.price.currency
            )
        )
    }

    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        // value is the same getDiscount result truncated with toLong, and items holds exactly one
        // product mapped with quantity 1.
        addItems(
            FirebaseAddToCartItem(
                currency = product.price.price.currency,
                value = firebaseAnalyticMapper.priceCalculator.getDiscount(product.price.price).toLong(),
                items = arrayListOf(
                    firebaseAnalyticMapper.mapProduct(
                        product,
                        1,
                        sku.id
                    )
                )
            )
        )
    }

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // The added product carries personal price, availability ratio and reading-time data. Cart
        // lines carry only what CartLite items hold, so their personalPrice is always null.
        addItems(
            PgProductAddToCart(
                product = PgProductSkuQuantity(
                    id = product.id,
                    prices = pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                        retailPrice = product.price.oldPrice,
                        catalogPrice = product.price.price,
                        personalPrice = product.personalPrice?.price
                    ),
                    discounts = pgAnalyticMapper.buildPersonalPrices(product),
                    name = product.name,
                    sizeRatio = pgAnalyticMapper.calculateAvailabilityRatio(product),
                    rich = pgAnalyticMapper.buildReadingTime(product.analytic.additionalInfo),
                    skuId = sku.id,
                    skuCode = sku.code,
                    size = sku.sizes.firstOrNull()?.value,
                    quantity = 1
                ),
                cart = Cart(
                    products = newCartLite.items.map {
                        // Retail price is rebuilt as catalogPrice plus catalogDiscount through the
                        // imported plus operator, so 900 and 100 give 1000. The same discount
                        // feeds getPriceRules.
                        PgProductSkuQuantity(
                            id = it.productId,
                            prices = pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                                retailPrice = it.catalogPrice + it.catalogDiscount,
                                catalogPrice = it.catalogPrice,
                                personalPrice = null
                            ),
                            discounts = pgAnalyticMapper.analyticPriceMapper.getPriceRules(it.catalogDiscount),
                            name = it.name,
                            skuId = it.sku.toString(),
                            quantity = it.quantity
                        )
                    }
                ),
                slot = pgAnalyticMapper.buildAnalytic(product)
            )
        )
    }

    override fun key() = eventName

    override val screenName: String?
        get() = null
    override val pageType: String?
        get() = null

    override val deepLink: String
        get() = pgEventName
    override fun getText() = analyticsName

    override fun openFilter(currentUser: InsiderFilterListener) {

    }

    /**
     * Uses the product stored by onInsiderEvent, so it depends on that callback having run first.
     */
    override fun openProducts(controller: InsiderProductsListener) {
        controller.removeProduct(insiderProduct)
    }
}
