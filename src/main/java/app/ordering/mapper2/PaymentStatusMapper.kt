/*
 * Holds a lookup from the three API payment-intention statuses to the app's PaymentIntentionStatus
 * values, built with MapUtils.createMap.
 */
package app.ordering.mapper2

import app.util.map.MapUtils
import ru.belmevo.ordering.data.model.PaymentIntentionStatus
import ru.belmevo.ordering.data.remote.model.ApiPaymentIntentionStatus

class PaymentStatusMapper {
    val paymentStatusMap = MapUtils.createMap(
        ApiPaymentIntentionStatus.IN_PROGRESS to PaymentIntentionStatus.IN_PROGRESS,
        ApiPaymentIntentionStatus.SUCCESS to PaymentIntentionStatus.SUCCESS,
        ApiPaymentIntentionStatus.FAIL to PaymentIntentionStatus.FAIL
    )

}
