package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.payment2.SbpViewModel as SbpPaymentViewModel

/**
 * Checks the payment of the order again after a delay, cancelling a pending check of the same order.
 */
internal fun SbpPaymentViewModel.checkStatusDelay(
    orderNumber: String,
    intentionId: String,
) {
    // Cancelling first keeps at most one pending check per order, so each CREATED result restarts
    // the wait.
    statusCheckJobs[orderNumber]?.cancel(null)
    statusCheckJobs[orderNumber] = viewModelScope.launch {
        // Waits 5000 ms, about 5 s. The job ends with viewModelScope when the view model is
        // cleared.
        delay(5000L)
        checkPayment(
            orderNumber = orderNumber,
            paymentIntentionId = intentionId,
            hideWaitingStatus = false,
        )
    }
}
