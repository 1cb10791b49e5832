/*
 * Routes each payment-intention status result to the plugin listener, the view model and
 * snackbars. A loading result reports its order as loading. A failure clears the loading flag, may
 * mark the order in bankStates, and shows the parsed error unless the payload asks to hide it. A
 * success acts on the returned status: IN_PROGRESS schedules a delayed recheck, while SUCCESS and
 * FAIL clear the loading flag and notify the listener and the user. The success path uses the
 * fragment from fragmentRef, and the failure path uses the fragment passed in.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import kz.belmevo.android.app.R
import app.ordering.cart2.OrderPaymentIntentionStatus
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.data.model.PaymentIntentionStatus
import app.payment2.PaymentErrorCodes
import app.payment2.SbpViewModel as SbpPaymentViewModel
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showSnackBarInfoDefaults

/**
 * Handles the payment intention status results of an order: reports the loading state
 * to the listener, checks a created intention again later and shows the payment outcome.
 */
internal class SbpOrderStatusHandler(
    private val holder: SbpPaymentPlugin,
    private val fragment: BaseFragment,
    private val viewModel: SbpPaymentViewModel,
) : Function1<Result<OrderPaymentIntentionStatus>, Unit> {
    override fun invoke(result: Result<OrderPaymentIntentionStatus>) {
        val isLoading = result is Result.Loading
        // The listener hears about loading only when the loading result carries a payload with an
        // order number; otherwise loading stays silent.
        if (isLoading) {
            result.payload?.orderNumber?.let { orderNumber ->
                holder.listener.onOrderStatusChanged(orderNumber = orderNumber, isLoading = true)
            }
        } else if (result is Result.Failure) {
            // not handled
        } else if (result is Result.Success) {
            // not handled
        }
        if (!isLoading && result is Result.Failure) {
            result.payload?.let { data ->
                data.orderNumber?.let { orderId ->
                    holder.listener.onOrderStatusChanged(orderNumber = orderId, isLoading = false)
                    // Error codes listed in PaymentErrorCodes.errorCodes leave bankStates unchanged.
                    // Any other code marks the order true.
                    if (result.error.code !in PaymentErrorCodes.errorCodes) {
                        viewModel.bankStates[orderId] = true
                    }
                }
            }
            // A missing payload or a null hideError flag counts as false, so the parsed error is
            // shown in those cases.
            val hideError = result.payload?.hideError == true
            if (!hideError) {
                fragment.showParsedErrorSnackbarDefaults(error = result.error)
            }
        } else if (!isLoading && result is Result.Success) {
            val orderData = result.value
            val uiData = result.payload

            // When fragmentRef yields no fragment, a successful result is dropped entirely, with
            // no recheck, no listener call and no snackbar.
            holder.fragmentRef.get()?.let { nonNullFragment ->
                val resultStatus = orderData.status
                when (resultStatus) {
                    PaymentIntentionStatus.IN_PROGRESS -> {
                        // checkStatusDelay cancels any pending check for this order and checks
                        // again after five seconds, so each IN_PROGRESS result leaves at most one
                        // pending recheck per order; a null view model skips it.
                        holder.viewModel?.checkStatusDelay(
                            orderNumber = orderData.orderNumber,
                            intentionId = orderData.paymentIntentionId,
                        )
                    }

                    PaymentIntentionStatus.SUCCESS -> {
                        holder.listener.onOrderStatusChanged(
                            orderNumber = orderData.orderNumber,
                            isLoading = false,
                        )
                        holder.listener.onOrderSuccess(orderNumber = orderData.orderNumber)
                        // Setting false here reverses the true that SbpBankAppSelectedHandler
                        // stores for the order when a bank app is chosen.
                        holder.viewModel?.let { sbpViewModel ->
                            sbpViewModel.resultsByIntention[orderData.orderNumber] = false
                        }
                        nonNullFragment.showSnackBarInfoDefaults(
                            message = nonNullFragment.getString(
                                R.string.sbp_success_payment_message,
                            ),
                        )
                    }

                    PaymentIntentionStatus.FAIL -> {
                        holder.listener.onOrderStatusChanged(
                            orderNumber = orderData.orderNumber,
                            isLoading = false,
                        )
                        // A null payload counts as not hiding, so both this listener call and the
                        // snackbar below run unless uiData.hideError is true.
                        if (uiData == null || uiData.hideError != true) { holder.listener.onOrderSuccess(orderNumber = orderData.orderNumber) }
                        if (uiData == null || uiData.hideError != true) {
                            val errorMessage =
                                nonNullFragment.getString(R.string.sbp_fail_payment_message)
                            nonNullFragment.showErrorSnackbarDefaults(message = errorMessage)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
