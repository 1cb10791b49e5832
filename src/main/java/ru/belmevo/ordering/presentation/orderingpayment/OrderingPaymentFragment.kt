/*
 * Shows a bottom sheet that lists the payment methods for a potential order and lets the user pick
 * one. setupWithBundle wires up the close button, the retry action and the adapter's row listener,
 * then asks the view model for methods, keyed by the order id from the navigation arguments. The
 * observers in setupObservers draw the list state, check the row matching the order's current
 * method, and react to the result of applying a choice. Row clicks come back through
 * PaymentItemListener, which calls this fragment's view model and arguments.
 */
package ru.belmevo.ordering.presentation.orderingpayment

import android.os.Bundle
import android.os.Parcelable
import databinding.FragmentOrderingPaymentBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult
import androidx.navigation.NavArgsLazy
import ordering.payment.OrderingPaymentViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.presentation.base.BaseOrderingBottomSheetDialogFragment
import ru.belmevo.ordering.presentation.orderingpayment.list.PaymentAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderingPaymentFragment : BaseOrderingBottomSheetDialogFragment(R.layout.fragment_ordering_payment) {

    val binding: FragmentOrderingPaymentBinding by viewBinding(FragmentOrderingPaymentBinding::bind)
    val viewModel: OrderingPaymentViewModel by appViewModels()

    // Lazily reads the navigation arguments passed to this fragment
    val navArgsDelegate = NavArgsLazy(OrderingPaymentFragmentArgs::class) {
        // Arguments are read only on first access to value, so fragments created without a Bundle
        // fail at that point with this message.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Inject
    lateinit var paymentAdapter: PaymentAdapter

    override fun setupViews() = Unit

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener {
                requireActivity().onBackPressed()
            }
            stateViewFlipper.setRetryMethod {
                loadPaymentMethods()
            }

            // The listener holds this fragment, so row taps reach the same view model and
            // navigation arguments used here.
            paymentAdapter.actionListener = PaymentItemListener(this@OrderingPaymentFragment)
            recyclerViewPayments.adapter = paymentAdapter
        }
        // The first load happens after the views are wired up, so the flipper and adapter are
        // ready when results arrive.
        loadPaymentMethods()
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()

            paymentMethods.observe { listPayload ->
                with(binding) {
                    stateViewFlipper.showLoadableResult(listPayload)
                    // Only a Success carries a list. Other states just change what the flipper
                    // shows.
                    if (listPayload is LoadableResult.Success) {
                        // The method the order already has is the checked row.
                        paymentAdapter.selectedPosition = listPayload.value.indexOfFirst { it.paymentMethod.id == navArgsDelegate.value.params.paymentMethod?.id }
                        // The callback runs once the new list is applied. For example, if the
                        // order's method matches the second of three rows, row 1 is checked and
                        // the list returns to the top.
                        paymentAdapter.submitList(listPayload.value) {
                            recyclerViewPayments.scrollToPosition(0)
                        }
                    }
                }
            }
            // On Success, onPaymentApplied is called after the flipper shows the result. A Failure
            // is never passed to the flipper directly.
            events.observe { selectPaymentMethodRes ->
                if (selectPaymentMethodRes !is LoadableResult.Failure) {
                    binding.stateViewFlipper.showLoadableResult(selectPaymentMethodRes)
                }
                if (selectPaymentMethodRes is LoadableResult.Success) {
                    viewModel.onPaymentApplied()
                }
                (selectPaymentMethodRes as? LoadableResult.Failure)?.let {
                    // Redraws every row from the adapter's current state, so a checked row the
                    // user tapped can be redrawn as the adapter now holds it.
                    paymentAdapter.notifyDataSetChanged()
                    // A Success of Unit replaces the failure in the flipper, so the error appears
                    // only as the dialog below.
                    binding.stateViewFlipper.showLoadableResult(LoadableResult.success(Unit))
                    // The dialog is posted so that it opens after the current frame's updates.
                    binding.root.post {
                        showSimpleDialog(it.error.message)
                    }
                }
            }
            // Shows the method's extra description, with its name as a second argument.
            paymentDescription.observe { method -> showSimpleDialog(method.extraDescription, method.name) }
        }
    }

    fun retryLoad() {
        loadPaymentMethods()
    }

    fun loadPaymentMethods() {
        // Each load, including a retry, uses the same potentialOrderId from the arguments.
        viewModel.loadPaymentMethods(navArgsDelegate.value.params.potentialOrderId)
    }

    /**
     * Passed as the single "params" navigation argument. paymentMethod is null when the order has
     * no method yet.
     */
    @Parcelize
    data class Params(
        val potentialOrderId: String,
        val paymentMethod: PaymentMethod?
    ) : Parcelable
}
