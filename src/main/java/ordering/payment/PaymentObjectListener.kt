/*
 * Callbacks for a payment object being selected or removed; each receives the model.
 */
package ordering.payment

import ru.belmevo.ordering.data.model.PaymentObjectModel

interface PaymentObjectListener {
    fun onPaymentObjectSelected(paymentObject: PaymentObjectModel)
    fun onPaymentObjectRemoved(paymentObject: PaymentObjectModel)
}
