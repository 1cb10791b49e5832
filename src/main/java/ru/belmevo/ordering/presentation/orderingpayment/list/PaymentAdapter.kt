/*
 * Binds payment objects into rows that show a method's name, icon, short description, extra-info
 * button and radio button, dimming and disabling rows whose object is not enabled. ListAdapter
 * diffs items with the callback from the injected factory. Each holder is created with
 * actionListener, so that listener must be assigned before the first holder is created. The
 * checked row follows selectedPosition alone, and the adapter never changes that position itself.
 */
package ru.belmevo.ordering.presentation.orderingpayment.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.slider.setOnSafeClickListener
import ordering.payment.PaymentObjectListener
import paymentlist.PaymentItemClickListener
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.PaymentObjectModel
import diffutil.DiffUtilItemCallbackFactory

class PaymentAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<PaymentObjectModel, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Read on holder creation and inside every click lambda; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionListener: PaymentObjectListener
    /**
     * NO_POSITION (-1) equals no adapter position, so by default no row is checked.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PaymentViewHolder(parent, actionListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentViewHolder).run {
            val paymentObject = getItem(position)
            val isSelected = position == selectedPosition

            binding.textViewTitle.run {
                text = paymentObject.paymentMethod.name
                isEnabled = paymentObject.isEnabled
            }

            binding.imageViewIcon.run {
                // Disabled rows draw the icon at 40% opacity, matching the disabled text.
                alpha = if (paymentObject.isEnabled) 1f else 0.4f
                load(
                    url = paymentObject.paymentMethod.icon,
                    error = 2131231834
                )
            }

            binding.textViewDescription.run {
                val description = paymentObject.paymentMethod.shortDescription
                // Null, empty or whitespace-only descriptions hide the view rather than showing
                // blank text.
                val hasDescription = description.isNullOrBlank().not()
                isVisible = hasDescription
                isEnabled = paymentObject.isEnabled
                if (hasDescription) text = paymentObject.paymentMethod.shortDescription
            }

            binding.buttonExtraInfo.run {
                val extraInfo = paymentObject.paymentMethod.extraDescription
                isVisible = extraInfo.isNullOrBlank().not()
                setOnSafeClickListener { actionListener.onPaymentObjectRemoved(paymentObject) }
            }

            binding.radioButton.run {
                isEnabled = paymentObject.isEnabled
                isChecked = isSelected
                setOnClickListener(PaymentItemClickListener(isSelected, holder, paymentObject))
            }
            // Holders are recycled, so a disabled or already selected row must drop its listener
            // or it would keep a lambda bound to an earlier item.
            if (paymentObject.isEnabled && !isSelected) {
                binding.root.run {
                    setOnClickListener { actionListener.onPaymentObjectSelected(paymentObject) }
                }
            } else binding.root.setOnClickListener(null)
        }
    }
}
