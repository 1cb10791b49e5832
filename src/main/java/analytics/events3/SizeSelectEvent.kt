/*
 * Describes a size pick on a product card for three analytics destinations. Each listener callback
 * builds one payload from the product, the chosen SKU and the picked size id, then passes it to
 * the inherited addItems. The callbacks differ in which size they report: the catalog payload
 * looks up the picked id among the SKU's sizes, while the AppsFlyer payload takes the SKU's first
 * size. key, getText and deepLink return fixed names, and both screen fields are null.
 */
package analytics.events3

import firebase.FirebaseSizeSelectItem
import analytics.screen.AnalyticsScreenInfo
import app.analytics7.AnalyticsEventListener
import app.analytics7.CatalogEventListener
import app.analytics7.ScreenEventListener
import app.instruction.PgProductPickSize
import app.mapper.AppsFlyerAnalyticMapper
import app.mapper.FirebaseAnalyticMapper
import app.mapper.ProductMapper2
import app.product.model2.PgProductKit
import app.product.model2.PgProductSkuKit
import app.product.model3.ProductWithSize
import identity.KeyProvider
import price.rules.ItemCollector
import ru.belmevo.catalog.analytic.params.appsflyer.SizeSelect
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import storage.flags.TextProvider

/**
 * productSetName is optional. When it is present the catalog payload wraps it in a PgProductKit;
 * otherwise kit stays null.
 */
data class SizeSelectEvent(
    val productSku: ProductSku,
    val product: Product,
    val productSkuSizeId: ProductSkuSize.Id,
    val productSetName: String?
) : ItemCollector(), AnalyticsScreenInfo, TextProvider, KeyProvider,
    AnalyticsEventListener, ScreenEventListener, CatalogEventListener {

    /**
     * key() and getText() both return "select_size", while deepLink returns pgEventName.
     */
    val analyticsName = "select_size"
    val eventName = "select_size"
    val pgEventName = "pg_product_pick_size"

    override fun onAnalyticsEvent(appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper) {
        // The SKU id falls back to the product's first SKU id when productSku.id is null, and
        // becomes null when the product has no SKUs. The discount becomes null when getDiscount
        // yields 0.0f.
        addItems(
            SizeSelect(
                ProductWithSize(
                    productName = product.name,
                    productId = product.id,
                    productSku = productSku.id ?: product.skus.firstOrNull()?.id,
                    productPrice = appsFlyerAnalyticMapper.priceCalculator.getDiscount(product.price.price),
                    productDiscount = appsFlyerAnalyticMapper.priceCalculator.getDiscount(product.price.discountAmount).takeIf { it != 0.0f },
                    productBrand = product.brand?.name,
                    productSize = productSku.sizes.firstOrNull()?.value
                )
            )
        )
    }

    override fun onScreenEvent(firebaseAnalyticMapper: FirebaseAnalyticMapper) {
        // value is getDiscount's result truncated with toLong, so 2499.5 becomes 2499. items
        // carries only the SKU id, not a mapped product.
        addItems(
            FirebaseSizeSelectItem(
                value = firebaseAnalyticMapper.priceCalculator.getDiscount(product.price.price).toLong(),
                currency = product.price.price.currency,
                items = productSku.id
            )
        )
    }

    override fun onCatalogEvent(pgAnalyticMapper: ProductMapper2) {
        // Read once because it feeds both reading time and availability flags. When it is null,
        // availability stays null and buildAvailabilityFlags is not called.
        val additionalInfo = product.analytic.additionalInfo
        addItems(
            PgProductPickSize(
                product = PgProductSkuKit(
                    id = product.id,
                    name = product.name,
                    prices = pgAnalyticMapper.analyticPriceMapper.calculateTotal(
                        retailPrice = product.price.oldPrice,
                        catalogPrice = product.price.price,
                        personalPrice = product.personalPrice?.price
                    ),
                    sizeRatio = pgAnalyticMapper.calculateAvailabilityRatio(product),
                    discounts = pgAnalyticMapper.buildPersonalPrices(product),
                    skuId = productSku.id,
                    skuCode = productSku.code,
                    kit = productSetName?.let { PgProductKit(it) },
                    rich = pgAnalyticMapper.buildReadingTime(additionalInfo),
                    availability = additionalInfo?.let { pgAnalyticMapper.buildAvailabilityFlags(it) },
                    size = productSku.sizes.firstOrNull {
                        // Picks the size whose id equals productSkuSizeId; if none matches, size
                        // is null.
                        it.id == productSkuSizeId
                    }?.value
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
}
