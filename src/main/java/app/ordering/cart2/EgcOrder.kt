/*
 * An order summary whose OrderSummary members are each read from one of its own fields.
 */
package app.ordering.cart2

import order.info.OrderSummary
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.OrderDeliveryInfo
import ru.belmevo.ordering.data.model.OrderPaymentInfo

data class EgcOrder(
    override val number: String,
    override val deliveryInfo: OrderDeliveryInfo,
    val payment: OrderPaymentInfo,
    val needPrepay: Boolean,
    val totalCost: Price,
    val orderCancelNotification: String? = null
) : OrderSummary {

    override val paymentInfo: OrderPaymentInfo get() = payment

    /**
     * isPayable mirrors needPrepay.
     */
    override val isPayable: Boolean get() = needPrepay

    /**
     * id comes from orderCancelNotification, so it is null when that field keeps its null default.
     */
    override val id: String? get() = orderCancelNotification

    override val price: Price get() = totalCost
}
