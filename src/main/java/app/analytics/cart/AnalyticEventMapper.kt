/*
 * Builds analytics event payloads from an analytic cart: totals, per-item ecommerce records and
 * item lists. Amounts pass through the PriceCalculator and are truncated to Int. Item variants are
 * labelled by getSourceLabel with the app guid plus a suffix for the item's source.
 */
package app.analytics.cart

import analytics.ItemsL as AnalyticsItemL
import analytics.ItemsS as AnalyticsItemS
import analytics.EcommerceItem
import app.analytics.AnalyticsInfoProvider
import price.rules.PriceCalculator
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.analytic.model.AnalyticCart
import ru.belmevo.ordering.analytic.model.AnalyticCartItem

class AnalyticEventMapper(
    val analyticPriceMapper: PriceCalculator,
    val analyticItemHelper: AnalyticCartItemFinder,
    private val analyticsAppInfoHelper: AnalyticsInfoProvider
) {

    /**
     * Float.toInt truncates toward zero, so a converted total of 99.9f is reported as 99.
     */
    fun getTotalPrice(cartFull: AnalyticCart): Int =
        convertPrice(cartFull.totals.total).toInt()

    fun getTotalDiscount(cartFull: AnalyticCart): Int {
        return convertPrice(
            cartFull.totals.catalogDiscount
        ).toInt()
    }

    fun convertPrice(price: Price): Float {
        return analyticPriceMapper.getDiscount(price)
    }

    /**
     * A null orderId leaves locationId null, while 42 becomes "42". Price uses the amount without
     * discount, and the discount is converted separately.
     */
    fun toOrderItem(item: AnalyticCartItem, orderId: Int?): EcommerceItem {
        return with(item) {
            EcommerceItem(
                itemId = productId,
                itemName = name,
                itemSku = sku,
                currency = itemPrice.currency,
                discount = analyticPriceMapper.getDiscount(catalogDiscount).toInt(),
                index = position,
                price = analyticPriceMapper.getDiscount(itemPriceWoDiscount).toInt(),
                itemVariant = getSourceLabel(itemSource),
                locationId = orderId?.toString(),
            )
        }
    }

    fun toItemInfoList(
        cartFull: AnalyticCart
    ): ArrayList<AnalyticsItemL> {
        return cartFull.availableItems
            .map { toCartItemInfo(it) }
            .let { ArrayList(it) }
    }

    /**
     * Accepts a null item: every item field then becomes null, while discount and price still come
     * from getDiscount given null. Here index holds the quantity, not the position.
     */
    fun toCartItemInfo(item: AnalyticCartItem?): AnalyticsItemL {
        return AnalyticsItemL(
            itemId = item?. cartItemId?.productId,
            itemName = item?.name,
            currency = item?.itemPrice?.currency,
            discount = analyticPriceMapper.getDiscount(item?.catalogDiscount).toInt(),
            itemVariant = item?.cartItemId?.sku.toString(),
            price = analyticPriceMapper.getDiscount(item?.itemPriceWoDiscount).toInt(),
            index = item?.quantity
        )
    }

    /**
     * Unlike toCartItemInfo, index is the item's position and the sku goes into itemBrand.
     */
    fun toItemModel(item: AnalyticCartItem): AnalyticsItemS {
        return with(item) {
            AnalyticsItemS(
                itemId = productId,
                itemName = name,
                discount = convertPrice(catalogDiscount).toInt(),
                index = position,
                itemBrand = sku,
                price = convertPrice(itemPriceWoDiscount).toInt(),
                itemVariant = getSourceLabel(itemSource),
                itemListId = "",
            )
        }
    }

    /** App guid followed by a suffix that describes where the item came from. */
    fun getSourceLabel(itemSource: ItemSource): String {
        // For CartAvailable the label is the guid followed by " | Available". For Orders it is the
        // guid alone, and Other or any source not listed falls to " | Other".
        return buildString {
            append(analyticsAppInfoHelper.getAppInfo().guid)
            val source = when (itemSource) {
                is ItemSource.CartAvailable -> " | Available"
                is ItemSource.CartUnobtainable -> " | Unobtainable"
                is ItemSource.CartUnavailable -> " | Unavailable"
                is ItemSource.CartInstallmentUnavailable -> " | InstallmentUnavailable"
                is ItemSource.CartCreditUnavailable -> " | CreditUnavailable"
                is ItemSource.CatalogProducts -> " | productColors"
                is ItemSource.Orders -> ""
                else -> " | Other"
            }
            append(source)
        }
    }

    companion object {
        /**
         * Counts units, not lines: two available items with quantities 2 and 3 give 5, and an
         * empty cart gives 0.
         */
        fun sumQuantities(cartFull: AnalyticCart): Int {
            return cartFull.availableItems.sumOf { it.quantity }
        }
    }
}
