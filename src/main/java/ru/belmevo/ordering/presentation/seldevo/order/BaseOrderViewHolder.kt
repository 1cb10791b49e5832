/*
 * Fills one row of a submitted-order list, showing payment status and the unpaid-order payment
 * panel with its click handlers, and toggles the row's photo list. The view holder keeps a view
 * binding, and each call to bindOrder rewrites visibility, text and listeners from one
 * OrderSummary and the caller's payment flags. Each click is passed to the OrderClickListener
 * given at construction, with either the order number or the whole order. setPhotosExpanded can be
 * called on its own to switch the photo list and its arrow.
 */
package ru.belmevo.ordering.presentation.seldevo.order

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import app.ordering.delivery.isDeliverable
import app.ordering.delivery.isPickup
import kz.belmevo.android.app.R
import seldevo.ui.OrderClickListener
import ordering.PaymentMethodsConfig
import order.info.OrderSummary
import app.seldevo.photos.PhotoAdapter
import ru.belmevo.ordering.databinding.ItemSubmittedOrderBinding

open class BaseOrderViewHolder(
    parent: ViewGroup,
    private val seldeVoHelper: PaymentMethodsConfig,
    private val orderClickListener: OrderClickListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_submitted_order)) {

    /**
     * Bound to itemView once per holder, so every later bindOrder call works on the same child
     * views.
     */
    val binding: ItemSubmittedOrderBinding = ItemSubmittedOrderBinding.bind(itemView)

    val toolsHelper = PhotoAdapter()

    /**
     * The availability, enabled and progress flags are not read from the order; they are handed
     * unchanged to the payment tools view, so the caller decides them.
     */
    fun bindOrder(
        order: OrderSummary,
        context: Context,
        googlePayAvailable: Boolean,
        googlePayEnabled: Boolean,
        samsungPayAvailable: Boolean,
        samsungPayEnabled: Boolean,
        sbpProgress: Boolean,
        taldaVelAvailable: Boolean,
        taldaVelProgress: Boolean,
        epayProgress: Boolean,
        isPaymentInfoHidden: Boolean
    ) {

        with(binding) {
            viewPaymentStatus.bindPaymentInfo(order.paymentInfo, isPaymentInfoHidden)
            // The tools panel shows only when all three hold: the order is unpaid, it has at least
            // one payment tool, and payment info is not hidden.
            viewPaymentTools.isVisible = !order.paymentInfo.isPayed && order.paymentInfo.paymentTools.isNotEmpty() &&
                    !isPaymentInfoHidden

            // This visibility is set first; the else branch below can still turn it off.
            textViewPaymentInfo.isVisible =
                !order.paymentInfo.isPayed && !isPaymentInfoHidden &&
                        (order.isPickup() || order.isDeliverable())
            // For a paid order nothing below runs; both views were hidden above, so their text and
            // listeners are not rewritten.
            if (!order.paymentInfo.isPayed) {
                with(viewPaymentTools) {
                    bindPaymentTools(
                        paymentTools = order.paymentInfo.paymentTools,
                        promoList = order.paymentInfo.promoList,
                        paymentPromoClickListener = orderClickListener.onPaymentPromoClick
                    )
                    // Each listener captures this bind's order, so binding the holder to another
                    // order replaces it with one for the new order.
                    binding.secondPaymentBlock.setOnClickListener {
                        orderClickListener.onSbpPaymentClick(order.number)
                    }
                    binding.thirdPaymentBlock.setOnClickListener {
                        orderClickListener.onCreditPaymentClick(order.number)
                    }
                    binding.sixthPaymentBlock.setOnClickListener {
                        orderClickListener.onBnplPaymentClick(order.number)
                    }
                    binding.fourthPaymentBlock.setOnClickListener {
                        orderClickListener.onInstallmentPaymentClick(order.number)
                    }
                    binding.firstPaymentBlock.setOnClickListener {
                        orderClickListener.onEpayClick(order.number)
                    }
                    binding.button.setOnClickListener {
                        orderClickListener.onGiftCardOnlineClick(order)
                    }
                    setGooglePayEnabled(googlePayEnabled)
                    setGooglePayAvailable(googlePayAvailable)
                    setOnGooglePayClickListener {
                        orderClickListener.onGooglePaymentClick(order)
                    }
                    setSamsungPayEnabled(samsungPayEnabled)
                    setSamsungPayAvailable(samsungPayAvailable)
                    setOnSamsungPayClickListener {
                        orderClickListener.onSamsungPaymentClick(order)
                    }
                    setSbpProgress(sbpProgress)
                    setTaldaVelAvailable(taldaVelAvailable)
                    setOnTaldaVelClickListener {
                        orderClickListener.onTaldaVelPaymentClick(order.number)
                    }
                    setTaldaVelProgress(taldaVelProgress)
                    setEpayProgress(epayProgress)
                }
                when {
                    order.isPickup() && order.isPayable -> {
                        textViewPaymentInfo.text = context.getString(R.string.order_prepayment_info)
                    }
                    order.isDeliverable() && order.isPayable -> {
                        textViewPaymentInfo.text = order.id
                    }
                    else -> {
                        // Reached when the order is not payable or is neither pickup nor delivery.
                        val paymentMethodType = order.paymentInfo.paymentMethod.id
                        // Example: if the method id is outside supportedPaymentMethodTypes and one
                        // tool is in supportedPaymentTools, the online-payment hint is shown; if
                        // the method id is supported or no tool matches, the text view is hidden.
                        if (paymentMethodType !in seldeVoHelper.supportedPaymentMethodTypes &&
                            order.paymentInfo.paymentTools.any { it in seldeVoHelper.supportedPaymentTools }
                        ) {
                            textViewPaymentInfo.text = context.getString(R.string.payment_can_pay_online)
                        } else {
                            textViewPaymentInfo.isVisible = false
                        }
                    }
                }
            }
        }
    }

    fun setPhotosExpanded(expanded: Boolean) {
        // The arrow drawable goes in the right slot and the zeros clear the left, top and bottom
        // slots, so the arrow points up when expanded and down when collapsed.
        binding.recyclerViewPhotos.isVisible = expanded
        val arrowIcon = if (expanded) R.drawable.ordering_ic_arrow_up else R.drawable.ordering_ic_arrow_down
        binding.textViewProductCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0)
    }

}
