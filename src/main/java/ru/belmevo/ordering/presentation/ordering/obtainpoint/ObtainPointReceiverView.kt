/*
 * Shows the receiver of one point's order: a switch, the receiver's contacts, a button and a name
 * warning. bind refills every part from the point each time it is called. It reports user actions
 * to actionListener, which must be set before bind.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PostDeliveryBinding
import androidx.core.view.isVisible
import app.ordering.listeners2.ObtainPointActionsListener
import app.phone.PhoneMaskFormatter
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.data.model.OrderReceiver

class ObtainPointReceiverView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding = PostDeliveryBinding.inflate(LayoutInflater.from(context), this)

    lateinit var actionListener: ObtainPointActionsListener

    /**
     * [item]'s receiver: the switch is on when someone else receives its order (turning it on opens the receiver,
     * off removes them); their contacts and "change" show then; a Russian Post point whose receiver is not complete
     * shows [fioWarning].
     */
    fun bind(item: ObtainPoint, phoneFormatter: PhoneMaskFormatter, fioWarning: String) = with(binding) {
        val receiver = item.potentialOrder.receiver
        // Detached before setting isChecked so the programmatic state change doesn't call
        // onPointFavoriteToggled. The listener is reattached right after.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = receiver != null
        switchView.setOnCheckedChangeListener { _, isChecked -> actionListener.onPointFavoriteToggled(item, isChecked) }
        hintSection.root.isVisible = receiver != null
        button.isVisible = receiver != null
        // With no receiver the texts aren't cleared. Their section is hidden instead.
        if (receiver != null) {
            hintSection.fio.text = receiver.fio
            // A null phone gives an empty string.
            hintSection.phone.text = receiver.phone?.let(phoneFormatter::formatPhone).orEmpty()
            hintSection.email.text = receiver.email.orEmpty()
        }
        button.setOnClickListener { actionListener.onPointDetails(item) }
        // A null extPickup counts as not Russian Post, so no warning shows. A Russian Post point
        // whose receiver has a blank email is incomplete, so the warning shows.
        hintView.showFioWarning(fioWarning, item.deliveryInfo.extPickup?.isRussianPost == true && !isReceiverComplete(receiver))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * All three of name, email and phone national number must be non-blank. A null phone
         * yields a null number, which counts as blank.
         */
        fun isReceiverComplete(receiver: OrderReceiver?): Boolean {
            return receiver != null &&
                    !receiver.fio.isBlank() &&
                    !receiver.email.isNullOrBlank() &&
                    !receiver.phone?.nationalNumber.isNullOrBlank()
        }
    }

}
