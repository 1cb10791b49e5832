/*
 * Shows a payment method name with a paid or not-paid status line below it. An optional XML colour
 * attribute can change the name's colour.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding.TwoLineItemBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.OrderPaymentInfo
import app.theme.getColorFromAttr

class PaymentStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = TwoLineItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PaymentStatusView, 0, 0
            )
            try {
                // A zero color means the attribute was not set
                val textColor = ta.getColor(
                    0,
                    0
                )
                if (textColor != 0) {
                    binding.firstText.setTextColor(textColor)
                }
            } finally {
                // Recycling in finally frees the typed array even if reading the colour throws.
                ta.recycle()
            }
        }
    }

    fun bindPaymentInfo(paymentInfo: OrderPaymentInfo, hideStatus: Boolean) {
        binding.firstText.text = paymentInfo.paymentMethod.name
        with(binding.secondText) {
            isVisible = !hideStatus
            if (!hideStatus) {
                // The text colour is set inside each branch, so the paid colour and the warning
                // colour always go with their matching text.
                text = if (paymentInfo.isPayed) {
                    setTextColor(context.getColorFromAttr(R.attr.smUiOrderPaidColor))
                    context.getString(R.string.order_payment_status_paid)
                } else {
                    setTextColor(context.getColorFromAttr(R.attr.smUiWarningColor))
                    context.getString(R.string.order_payment_status_not_paid)
                }
            }
        }
    }
}
