package ru.belmevo.ordering.presentation.mobilepayment

import app.payment.GetPaymentDataUseCase
import app.payment2.SbpViewModel as SbpPaymentViewModel

/**
 * Remembers [orderNumbers] and checks the payment of every order that has payment data.
 */
internal suspend fun SbpPaymentViewModel.checkNumbersForStatus(
    orderNumbers: List<String>,
) {
    // Clearing first keeps only the latest list. Duplicates in the list are kept and checked
    // twice.
    history.clear()
    history.addAll(orderNumbers)
    for (orderNumber in orderNumbers) {
        // Orders with no payment data are skipped but stay in history.
        getPaymentDataUseCase.execute(GetPaymentDataUseCase.GetPaymentDataParams(orderNumber)).data?.let { sbpData ->
            checkPayment(
                orderNumber = sbpData.orderNumber,
                paymentIntentionId = sbpData.paymentIntentionId,
                hideWaitingStatus = true,
            )
        }
    }
}
