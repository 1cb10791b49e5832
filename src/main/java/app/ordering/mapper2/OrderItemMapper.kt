/*
 * Maps an API order into the app's OrderItem. Price goes to PriceMapper and delivery type to
 * DeliveryTypeMapper, and the status is built here.
 */
package app.ordering.mapper2

import android.graphics.Color
import api.model2.ApiOrderItem
import api.model2.ApiOrderStatus
import app.util.mappers.PriceMapper
import logging.Logger
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.ordering.data.model.OrderStatus

class OrderItemMapper(
    val priceMapper: PriceMapper,
    val deliveryTypeItemMapper: DeliveryTypeMapper
) {
    /**
     * A missing number becomes an empty string; date and receiptCode pass through as given, nulls
     * included.
     */
    fun mapOrderItem(orderItem: ApiOrderItem) = OrderItem(
        number = orderItem.number ?: "",
        date = orderItem.date,
        status = buildOrderStatus(orderItem.status),
        totalSum = priceMapper.toPrice(orderItem.totalSum),
        deliveryType = deliveryTypeItemMapper.mapItem(orderItem.deliveryType),
        receiptCode = orderItem.receiptCode
    )

    companion object {
        // Status and text fall back to empty strings. Each color string goes to Color.parseColor,
        // and a null or unparseable value, including the empty fallback, throws, is logged and
        // stored as null. A bad text color does not affect the background color.
        fun buildOrderStatus(apiStatus: ApiOrderStatus?) =
            OrderStatus(
                status = apiStatus?.status ?: "",
                statusText = apiStatus?.statusText ?: "",
                statusDate = apiStatus?.statusDate,
                textColor = try { Color.parseColor(apiStatus?.textColor ?: "") } catch (e: Exception) { Logger.error(e); null },
                backgroundColor = try { Color.parseColor(apiStatus?.backgroundColor ?: "") } catch (e: Exception) { Logger.error(e); null }
            )
    }
}
