/*
 * Describes a product view for several analytics targets, and each target is filled by its own
 * listener callback. onCatalogEvent, onAnalyticsEvent and onScreenEvent each build a record from
 * the product and hand it to addItems. onInsiderEvent only stores a mapped InsiderProduct, which
 * openProducts later gives to the controller. The public constructor reorders its two arguments
 * into the private one.
 */
package analytics.events3

import app.order.model.ProductWithQuantity as AppsFlyerProduct
import identity.KeyProvider
import storage.flags.TextProvider
import firebaseparams.FirebaseViewItem
import app.insider.InsiderFilterListener
import app.insider.InsiderProductsListener
import app.insider.InsiderNavigator
import app.insider.InsiderProduct
import app.analytics7.AnalyticsEventListener
import app.analytics7.CatalogEventListener
import app.analytics7.ScreenEventListener
import app.analytics7.InsiderEventListener
import app.mapper.AppsFlyerAnalyticMapper
import app.mapper.FirebaseAnalyticMapper
import app.mapper.ProductMapper2 as PgAnalyticMapper
import app.instruction.PgProductView
import ru.belmevo.catalog.analytic.mappers.InsiderAnalyticMapper
import ru.belmevo.catalog.analytic.params.appsflyer.ViewItem
import ru.belmevo.catalog.data.model.Product
import analytics.screen.AnalyticsScreenInfo
import price.rules.ItemCollector

data class ProductViewEvent private constructor(
    private val product: Product,
    private val productSku: String?
) : ItemCollector(),
    AnalyticsScreenInfo,
    KeyProvider,
    TextProvider,
    AnalyticsEventListener,
    ScreenEventListener,
    CatalogEventListener,
    InsiderNavigator,
    InsiderEventListener {

    constructor(productSku: String?, product: Product) : this(product, productSku)

    val firebaseEventName: String = "view_item"

    val appsFlyerEventName: String = "view_item"

    /**
     * key() returns the Firebase name and getText() returns the AppsFlyer name, and both are
     * "view_item".
     */
    override fun key() = firebaseEventName

    override fun getText() = appsFlyerEventName

    val pgEventName: String = "pg_product_view"

    override val deepLink: String
        get() = pgEventName

    /**
     * This is set only in onInsiderEvent. If openProducts runs before it, reading this
     * throws UninitializedPropertyAccessException.
     */
    lateinit var insiderProduct: InsiderProduct

    override fun onCatalogEvent(pgAnalyticMapper: PgAnalyticMapper) {
        addItems(PgProductView(pgAnalyticMapper.toProductCard(product)))
    }

    override fun onAnalyticsEvent(appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper) {
        val productId = product.id
        val price = product.price
        // toInt drops the fraction, so a discounted price of 199.9 is sent as 199 in the top-level
        // value, while productPrice keeps 199.9.
        val priceValue = appsFlyerAnalyticMapper.priceCalculator.getDiscount(price.price).toInt()
        val currency = price.price.currency
        val skus = product.skus
        // Prefer the selected SKU, otherwise fall back to the first one
        val sku = if (skus.any { it.id == productSku }) {
            skus.firstOrNull { it.id == productSku }
        } else {
            skus.firstOrNull()
        }
        val priceCalculator = appsFlyerAnalyticMapper.priceCalculator
        val oldPrice = priceCalculator.getDiscount(price.oldPrice)
        addItems(
            ViewItem(
                AppsFlyerProduct(
                    productQuantity = 1,
                    productPrice = priceCalculator.getDiscount(price.price),
                    productDiscount = if (oldPrice == 0f) null else oldPrice,
                    productSize = null,
                    productName = product.name,
                    productId = product.id,
                    productSku = productSku ?: sku?.id,
                    productBrand = product.brand?.name
                ),
                productId,
                productId,
                priceValue,
                currency
            )
        )
    }

    /**
     * The Firebase value applies toLong to the discounted price, which drops the fraction. The
     * product mapped by the Firebase mapper is the only item.
     */
    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        addItems(
            FirebaseViewItem(
                value = firebaseAnalyticMapper.priceCalculator.getDiscount(product.price.price).toLong(),
                currency = product.price.price.currency,
                items = listOf(firebaseAnalyticMapper.mapProduct(product))
            )
        )
    }

    /**
     * Stores the mapping for openProducts instead of adding an item, and calling it again replaces
     * the stored product.
     */
    override fun onInsiderEvent(insiderAnalyticMapper: InsiderAnalyticMapper) {
        insiderProduct = insiderAnalyticMapper.mapProduct(productSku, product)
    }

    override fun openFilter(listener: InsiderFilterListener) {
        // Nothing to attach for the current user
    }

    override fun openProducts(controller: InsiderProductsListener) {
        controller.addProduct(insiderProduct)
    }

    override val screenName: String?
        get() = null

    override val pageType: String?
        get() = null
}
