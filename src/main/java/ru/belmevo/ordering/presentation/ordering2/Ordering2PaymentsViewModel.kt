/*
 * Drives the checkout's payment section: opening the payment screen, choosing a method and showing
 * a method's extra description. openPaymentScreen navigates to OrderingPaymentFragment with the
 * potential order id and the current method. onPaymentClick links the tapped method to its
 * potential order through the repository, inside mutableCommands.launchLoadData. Both description
 * taps depend on outDestinations, which may be null.
 */
package ru.belmevo.ordering.presentation.ordering2

import livedata.MutableLiveEvent
import app.result.Result2
import delivery.DeliveryRouter
import delivery.OrderingDestinations
import delivery.ui.UiOrderingPayment
import app.ordering.listeners.CartCheckListener
import ordering.navigation.OrderingPaymentNavAction
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.PaymentMethod
import ru.belmevo.ordering.domain.PotentialOrderRepository
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment

class Ordering2PaymentsViewModel(
    val inDestinations: OrderingDestinations,
    val outDestinations: DeliveryRouter?,
    val setOrderPaymentMethodUseCase: PotentialOrderRepository
) : BaseViewModel(),
    CartCheckListener {
    val mutableCommands = MutableLiveEvent<Result2<Unit>>()
    val commands = mutableCommands

    /**
     * paymentMethod may be null, and it is placed into the fragment's Params as is.
     */
    override fun openPaymentScreen(potentialOrderId: String, paymentMethod: PaymentMethod?) {
        navigate(
            NavigationCommand.ToDirection(
                OrderingPaymentNavAction(
                    OrderingPaymentFragment.Params(
                        potentialOrderId,
                        paymentMethod
                    )
                )
            )
        )
    }

    /**
     * Only the method's id is sent, keyed by the item's potentialOrderId.
     */
    override fun onPaymentClick(item: UiOrderingPayment) {
        mutableCommands.launchLoadData {
            setOrderPaymentMethodUseCase.linkPaymentMethod(
                PotentialOrderRepository.PotentialOrderParams(
                    potentialOrderId = item.potentialOrderId,
                    paymentMethodId = item.paymentMethod.id
                )
            )
        }
    }

    /**
     * Opens extraDescription in an HTML dialog. A null description becomes an empty string.
     */
    override fun onPaymentScheduleInfoClick(paymentWithSchedule: UiOrderingPayment) {
        // When outDestinations is null, the method returns before navigate is called, so the tap
        // has no effect.
        navigate(
            (outDestinations ?: return).getDocumentDialogGraphByHtml(
                paymentWithSchedule.extraDescription.orEmpty()
            )
        )
    }

    /**
     * Same target as the schedule-info tap, so both clicks open the HTML dialog with identical
     * input.
     */
    override fun onPaymentDescriptionClick(paymentWithSchedule: UiOrderingPayment) {
        navigate(
            (outDestinations ?: return).getDocumentDialogGraphByHtml(
                paymentWithSchedule.extraDescription.orEmpty()
            )
        )
    }
}
