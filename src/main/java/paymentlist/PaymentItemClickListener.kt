package paymentlist

import android.view.View
import ru.belmevo.ordering.data.model.PaymentObjectModel
import ru.belmevo.ordering.presentation.orderingpayment.list.PaymentViewHolder

/**
 * A click listener that passes its payment item to the view holder's action listener.
 */
class PaymentItemClickListener(
    private val disabled: Boolean,
    private val viewHolder: PaymentViewHolder,
    private val item: PaymentObjectModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When disabled, the click is ignored and nothing is forwarded.
        if (!disabled) {
            viewHolder.actionListener.onPaymentObjectSelected(item)
        }
    }
}
