/*
 * Holds fixed allow-lists of payment method types and payment tools for ordering. The lists are
 * built once per instance and have no lookup logic here.
 */
package ordering

import ru.belmevo.ordering.data.model.OrderPaymentInfo.PaymentTool
import ru.belmevo.ordering.data.model.OrderPaymentMethod.OrderPaymentMethodType

class PaymentMethodsConfig {

    /**
     * Four method types are listed: cashless, card online, EGC online and online.
     */
    val supportedPaymentMethodTypes: List<OrderPaymentMethodType> = listOf(
        OrderPaymentMethodType.CASHLESS,
        OrderPaymentMethodType.CARD_ONLINE,
        OrderPaymentMethodType.EGC_ONLINE,
        OrderPaymentMethodType.ONLINE,
    )

    val supportedPaymentTools: List<PaymentTool> = listOf(
        PaymentTool.FASTER_PAYMENT_SYSTEM,
        PaymentTool.CARD_ONLINE,
        PaymentTool.SAMSUNG_PAY,
        PaymentTool.GOOGLE_PAY
    )
}
