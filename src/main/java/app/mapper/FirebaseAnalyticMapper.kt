package app.mapper

import analytics.ItemsS
import analytics.EcommerceItem
import app.analytics.AnalyticsInfoProvider
import price.rules.PriceCalculator
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull

/**
 * Turns catalog products into the Firebase e-commerce items of the catalog events. Prices go
 * through priceCalculator (hundredths to units) and are sent as whole numbers.
 */
class FirebaseAnalyticMapper(
    val priceCalculator: PriceCalculator,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) {

    /**
     * A product as one e-commerce item. quantity and skuId are left out (null) where the event
     * has none.
     */
    fun mapProduct(product: Product, quantity: Int? = null, skuId: String? = null): EcommerceItem =
        EcommerceItem(
            itemId = product.id,
            itemName = product.name,
            itemSku = skuId,
            currency = product.price.price.currency,
            discount = priceCalculator.getDiscount(product.price.discountAmount).toInt(),
            index = product.analytic.position,
            itemBrand = product.brand?.name,
            itemVariant = product.skus.find { it.id == skuId }?.sizes?.firstOrNull()?.value,
            price = priceCalculator.getDiscount(product.price.price).toInt(),
            quantity = quantity,
            itemListId = mapItemSource(product.analytic.itemSource ?: ItemSource.Other)
        )

    /** A list product as a short list item (view_item_list, select_item). */
    fun mapProductItem(product: Product): ItemsS =
        ItemsS(
            itemId = product.id,
            itemName = product.name,
            discount = priceCalculator.getDiscount(product.price.discountAmount).toInt(),
            index = product.analytic.position,
            itemBrand = product.brand?.name,
            itemVariant = product.analytic.skuId,
            price = priceCalculator.getDiscount(product.price.price).toInt(),
            itemListId = mapItemSource(product.analytic.itemSource ?: ItemSource.Other)
        )

    /** A full product card as a short list item. */
    fun mapCompactItem(product: ProductFull): ItemsS =
        ItemsS(
            itemId = product.id,
            itemName = product.name,
            discount = priceCalculator.getDiscount(product.price.discountAmount).toInt(),
            index = product.analytic.position,
            itemBrand = product.brand?.name,
            itemVariant = product.analytic.skuId,
            price = priceCalculator.getDiscount(product.price.price).toInt(),
            itemListId = mapItemSource(product.analytic.itemSource ?: ItemSource.Other)
        )

    /** App guid followed by a label of the list the item was shown in, e.g. "abc | WishList". */
    fun mapItemSource(itemSource: ItemSource): String {
        return buildString {
            append(analyticsAppInfoHelper.getAppInfo().guid)
            val source = when (itemSource) {
                is ItemSource.PhotoSearch -> " | PhotoSearch"
                is ItemSource.TextSearch -> " | TextSearch"
                is ItemSource.Catalog -> " | Catalog | ${itemSource.categoryId}"
                is ItemSource.CatalogProducts -> " | productColors"
                is ItemSource.WishList -> " | WishList"
                is ItemSource.RecommendationsProducts -> " | Recommendations | ${itemSource.slotId}"
                is ItemSource.Custom -> " | ${itemSource.text}"
                is ItemSource.CompareList -> " | CompareList"
                is ItemSource.RecentList -> " | RecentList"
                is ItemSource.Other -> " | Other"
            }
            append(source)
        }
    }
}
