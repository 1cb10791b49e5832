/*
 * Marks the loaded payment's order true in resultsByIntention and publishes the chosen bank app's
 * deep link; without loaded data it does nothing.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import ru.belmevo.sbp.api.data.model.BankApp

internal class SbpBankAppSelectedHandler(
    private val holder: SbpPaymentPlugin,
) : Function1<BankApp, Unit> {
    override fun invoke(bankApp: BankApp) {
        holder.viewModel?.sbpData?.value?.valueOrNull?.let { data ->
            holder.viewModel!!.resultsByIntention[data.orderNumber] = true
            holder.viewModel!!.selectedBankEvents.value = bankApp.deepLink
        }
    }
}
