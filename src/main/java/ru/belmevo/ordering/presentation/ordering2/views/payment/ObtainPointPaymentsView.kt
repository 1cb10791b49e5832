/*
 * Shows a list of payment methods in firstList and, for a selected method with a non-empty
 * schedule, that schedule inside cardView. setup must run before bind. It assigns the lateinit
 * paymentsActions, which the lazy paymentsAdapter reads on first access in bind; without it that
 * access throws UninitializedPropertyAccessException. setup also attaches scroll-state tracking
 * and shares recycled view pools. bind builds a scroll key, submits the lists, restores the scroll
 * position and wires the click handlers.
 */
package ru.belmevo.ordering.presentation.ordering2.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.databinding.CardListBinding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import delivery.ui.UiOrderingPayment
import app.ordering.listeners.CartCheckListener
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.ObtainPointGroupAdapter
import ru.belmevo.ordering.presentation.ordering2.views.payment.items.ObtainPointPaymentsAdapter
import app.ordering.payment.PaymentScheduleAdapter
import app.slider.ScrollStateRestorer

class ObtainPointPaymentsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ScrollStateRestorer.ScrollKeyProvider {

    val binding = CardListBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is built once with whatever listener paymentsActions holds at first access. A
     * later setup call stores a new listener in the property but does not rebuild this adapter.
     */
    private val paymentsAdapter: ObtainPointPaymentsAdapter by lazy { ObtainPointPaymentsAdapter(paymentsActions) }
    private val schedulesAdapter: PaymentScheduleAdapter by lazy { PaymentScheduleAdapter() }
    lateinit var paymentsActions: CartCheckListener
        private set
    /**
     * The key stays empty until bind builds it from the obtain point and its payment method ids.
     */
    override var scrollStateKey = ""

    init {
        binding.firstList.addSectionDecoration(R.dimen.ordering_obtain_point_payments_space)
    }

    fun setup(cachedStates: ObtainPointGroupAdapter.CachedStates, paymentsActions: CartCheckListener) = with(binding) {
        cachedStates.scrollStateHolder.attach(firstList, this@ObtainPointPaymentsView)
        this@ObtainPointPaymentsView.paymentsActions = paymentsActions
        firstList.setRecycledViewPool(cachedStates.paymentsViewPool)
        secondList.setRecycledViewPool(cachedStates.paymentScheduleViewPool)
    }

    fun bind(
        obtainPointId: String,
        potentialOrderId: String,
        paymentMethods: List<UiOrderingPayment>,
        cachedStates: ObtainPointGroupAdapter.CachedStates
    ) = with(binding) {
        // The ids are joined with the default ", " separator. For example, point "p1" with methods
        // "a" and "b" gives "p1a, b", so each point and method set keeps its own scroll position.
        this@ObtainPointPaymentsView.scrollStateKey = obtainPointId + paymentMethods.joinToString(transform = UiOrderingPayment::id)
        firstList.adapter = paymentsAdapter
        paymentsAdapter.submitList(paymentMethods)
        // Restore runs after the key is set and the list is submitted, so it looks up the state
        // for the current data.
        cachedStates.scrollStateHolder.restore(firstList, this@ObtainPointPaymentsView)
        // When no selected method has a schedule, cardView is hidden and secondList keeps whatever
        // it showed before.
        val selectedAvailablePayment = paymentMethods.find { it.isSelected && it.paymentSchedule.isNotEmpty() }
        cardView.isVisible = selectedAvailablePayment != null
        if (selectedAvailablePayment != null) {
            textView.text = selectedAvailablePayment.paymentScheduleTitle
            imageView.isVisible = selectedAvailablePayment.hasExtraDescription
            if (selectedAvailablePayment.hasExtraDescription)
                imageView.setOnClickListener { paymentsActions.onPaymentScheduleInfoClick(selectedAvailablePayment) }
            secondList.adapter = schedulesAdapter
            schedulesAdapter.submitList(selectedAvailablePayment.paymentSchedule)
        }
        // The selected method is looked up at tap time in the list from this bind. If none is
        // selected, null is passed as the payment method.
        button.setOnClickListener {
            paymentsActions.openPaymentScreen(potentialOrderId, paymentMethods.find { it.isSelected }?.paymentMethod)
        }
    }

    private companion object {
        const val zeroValue: Int = 0
    }
}
