package ru.belmevo.ordering.presentation.ordering.validation

import app.ordering.cart2.CartFull
import kz.belmevo.android.app.R
import ordering.CartObtainPointUtils
import ru.belmevo.ordering.data.model.DeliveryTypeItem

/**
 * Wraps CartObtainPointUtils; the checkout screen's validator (OrderingValidator): what the order still lacks
 * before it is submitted.
 */
class CartFullHelperWrapper(val cartFullHelper: CartObtainPointUtils) {

    /**
     * The first gap, or null when the cart can be submitted: the owner's name, e-mail and phone; per obtain point
     * (position = its index) the payment method, a courier's address and date, a Russian Post receiver; the privacy
     * agreement of a user who is not signed in.
     */
    fun validate(cartFull: CartFull, authorized: Boolean, privacyAgreed: Boolean): OrderingValidationError? {
        val owner = cartFull.owner
        if (owner == null || !with(cartFullHelper) { owner.isComplete() }) {
            return OrderingValidationError(OrderingValidationError.Type.CUSTOMER, 0)
        }
        cartFull.obtainPoints.forEachIndexed { position, point ->
            if (point.potentialOrder.paymentMethod == null) {
                return OrderingValidationError(OrderingValidationError.Type.PAYMENT, position)
            }
            val courier = point.deliveryInfo.delivery
            if (point.deliveryInfo.selectedDeliveryType.type == DeliveryTypeItem.Type.DELIVERY) {
                if (courier == null || courier.street.isBlank() || courier.house.isBlank()) {
                    return OrderingValidationError(OrderingValidationError.Type.COURIER_ADDRESS, position)
                }
                if (courier.receivingDateFrom == null) {
                    return OrderingValidationError(OrderingValidationError.Type.COURIER_DATE_TIME, position)
                }
            }
            val receiver = point.potentialOrder.receiver
            if (point.deliveryInfo.extPickup?.isRussianPost == true && receiver != null &&
                (receiver.fio.isBlank() || receiver.phone?.nationalNumber.isNullOrBlank())
            ) {
                return OrderingValidationError(OrderingValidationError.Type.RECEIVER, position)
            }
        }
        if (!authorized && !privacyAgreed) return OrderingValidationError(OrderingValidationError.Type.PRIVACY, 0)
        return null
    }

    fun getErrorMessageRes(error: OrderingValidationError): Int = when (error.type) {
        OrderingValidationError.Type.CUSTOMER -> R.string.ordering_validation_customer
        OrderingValidationError.Type.PAYMENT -> R.string.ordering_validation_payment
        OrderingValidationError.Type.COURIER_DATE_TIME -> R.string.ordering_validation_courier_date_time
        OrderingValidationError.Type.COURIER_ADDRESS -> R.string.ordering_validation_courier_address
        OrderingValidationError.Type.RECEIVER -> R.string.ordering_validation_receiver
        OrderingValidationError.Type.PRIVACY -> R.string.ordering_validation_privacy
    }
}
