/*
 * Order summary exposing the number, price, delivery, payment and payable state.
 */
package order.info

import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.OrderDeliveryInfo
import ru.belmevo.ordering.data.model.OrderPaymentInfo

interface OrderSummary {
    /**
     * The only nullable member, so an implementation may have no id.
     */
    val id: String?
    val number: String
    val price: Price
    val deliveryInfo: OrderDeliveryInfo
    val paymentInfo: OrderPaymentInfo
    val isPayable: Boolean
}
