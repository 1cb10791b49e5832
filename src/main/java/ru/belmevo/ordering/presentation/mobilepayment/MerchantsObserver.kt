/*
 * Turns each merchant-settings result into one availability check per order, each launched as its
 * own coroutine on the view model's scope. Loading results start nothing. On failure the items
 * come from the failure's payload and are checked with no merchant key. On success each item's
 * serviceId is passed as the key.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.result.Result2
import ru.belmevo.ordering.domain.GetSamsungPaySettingsUseCase.Result as SamsungPayResult

internal class MerchantsObserver(
    private val viewModel: SamsungPayPaymentViewModel
) : (Result2<List<SamsungPayResult>>) -> Unit {

    override fun invoke(result: Result2<List<SamsungPayResult>>) {
        // Only finished results start checks, so no check runs while settings are still loading.
        val isLoading = result is Result2.Loading

        if (!isLoading && result is Result2.Failure) {
            // Settings could not be loaded: check availability without a merchant key
            result.payload?.forEach { item ->
                val merchantKey = null
                val orderNumber = item.orderNumber
                with(viewModel) {
                    // Each order gets its own launch, so the checks run independently and are
                    // cancelled when the view model is cleared.
                    viewModelScope.launch { checkSamsungPayAvailable(merchantKey, orderNumber) }
                }
            }
        } else if (!isLoading && result is Result2.Success) {
            result.value.forEach { item ->
                val merchantKey = item.data.serviceId
                val orderNumber = item.orderNumber
                with(viewModel) {
                    viewModelScope.launch { checkSamsungPayAvailable(merchantKey, orderNumber) }
                }
            }
        }
    }
}
