/*
 * Reports the user choosing a delivery date for one obtain point. onAnalytics builds a
 * DeliveryOption from obtainPoint, the chosen dateFrom and the whole cartFull. It then wraps the
 * option in UserSetDeliveryDate and adds it to the collector.
 */
package app.analytics.events2

import analytics.screen.AnalyticsScreenInfo
import app.callbacks4.AnalyticCallback
import app.checkout.PgDeliveryOption as DeliveryOption
import app.checkout.PgUserSetDeliveryDate as UserSetDeliveryDate
import app.ordering.cart2.CartFull
import java.time.LocalDate
import price.rules.ItemCollector
import ru.belmevo.ordering.analytic.mappers.PgAnalyticMapper
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPoint

data class PgUserSetDeliveryDateEvent(
    private val obtainPoint: ObtainPoint,
    private val dateFrom: LocalDate?,
    private val cartFull: CartFull,
) : ItemCollector(),
    AnalyticsScreenInfo,
    AnalyticCallback {

    override val deepLink: String = "user_set_delivery_date"

    override val screenName: String? = null
    override val pageType: String? = null

    override fun onAnalytics(mapper: PgAnalyticMapper) {

        addItems(

            UserSetDeliveryDate(
                delivery = run {

                    // Inside these scopes, bare names such as deliveryInfo, cartItems, needPrepay
                    // and potentialOrder resolve to obtainPoint. In the filter lambdas, `it`
                    // refers to each point of the cart instead.
                    mapper.run {
                        with(obtainPoint) {

                            DeliveryOption(
                                datesFrom = listOfNotNull(
                                    dateFrom?.let {
                                        // A null dateFrom yields an empty list.
                                        dateFormatter.formatDotted(it)
                                    }
                                ),
                                // Share of delivered items that arrive on the same date as this point
                                stockRatio = cartFull.obtainPoints
                                    .filter { it.deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY }
                                    .let {
                                        // Only points whose selected type is DELIVERY are counted.
                                        // For example, if those points hold 3 and 1 items and only
                                        // the first shares this point's receivingDateTo, the ratio
                                        // is 3/4 = 0.75. Two null dates count as equal. With no
                                        // delivery points the division is 0f/0, which gives NaN.
                                        val allItemsCount =
                                            it.sumOf { it.cartItems.sumOf { it.quantity } }
                                        val currentItemsCount =
                                            it.filter {
                                                it.deliveryInfo.delivery?.receivingDateTo == deliveryInfo.delivery?.receivingDateTo
                                            }.sumOf { it.cartItems.sumOf { it.quantity } }

                                        currentItemsCount.toFloat() / allItemsCount
                                    },
                                cost = with(analyticPriceMapper) {
                                    // cost is the delivery cost from this point's potential order,
                                    // converted by getDiscount.
                                    getDiscount(potentialOrder.totals.totalDeliveryCost)
                                },
                                isPrepay = needPrepay,
                                products = cartItems.map { mapper.mapFullCartItem(it) }
                            )
                        }
                    }
                }
            )
        )
    }
}
