package ru.belmevo.ordering.presentation.mobilepayment

import app.ordering.cart2.SbpPaymentData
import app.views.ProgressDialogHolder2 as ProgressDialogHolder
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import app.payment2.SbpViewModel as SbpPaymentViewModel
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults

/**
 * Handles the load state of the SBP payment data.
 *
 * The state is passed to [statusTracker]; on success the payment URL is opened
 * through [viewModel], on failure the parsed error is shown on [fragment].
 */
internal class SbpLoadStateHandler(
    private val statusTracker: ProgressDialogHolder,
    private val viewModel: SbpPaymentViewModel,
    private val fragment: BaseFragment,
) : Function1<Result<SbpPaymentData>, Unit> {
    override fun invoke(result: Result<SbpPaymentData>) {
        // Every state, Loading included, goes to the tracker before the branches below, so
        // progress is shown and hidden even when nothing else happens.
        statusTracker.applyLoadState(result)
        val isLoading = result is Result.Loading
        if (!isLoading && result is Result.Failure) {
            // not handled
        } else if (!isLoading && result is Result.Success) {
            // Only a successful load opens the payment URL.
            viewModel.navigate(viewModel.outDestinations.create(result.value.url))
        }
        if (!isLoading && result is Result.Failure) {
            // A failed load shows the parsed error on the fragment.
            fragment.showParsedErrorSnackbarDefaults(error = result.error)
        } else if (!isLoading && result is Result.Success) {
            // Not handled
        }
    }
}
