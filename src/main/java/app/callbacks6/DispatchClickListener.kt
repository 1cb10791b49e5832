/*
 * Dialog button listener whose mode picks the action: mode 0 runs an optional callback, mode 1
 * starts authorization from a reviews screen, and any other mode retries a card payment
 * confirmation for a web payment screen.
 */
package app.callbacks6

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.catalog.presentation.reviews.ReviewsViewModel
import ru.belmevo.ordering.domain.ConfirmCardPaymentUseCase
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment

class DispatchClickListener(
    private val target: Any?,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                (target as (() -> Unit)?)?.invoke()
            }
            1 -> {
                val fragment = target as ReviewsFragment
                val viewModel: ReviewsViewModel = fragment.viewModel
                viewModel.openAuthorization()
                // Only this branch dismisses the dialog itself.
                di.dismiss()
            }
            else -> {
                val fragment = target as WebViewPaymentFragment
                val viewModel = fragment.viewModel
                val orderNumber = fragment.navArgs.params.orderNumber
                val pendingUrl = viewModel.pendingPaymentUrl
                // With no pending payment URL nothing happens; otherwise the order number and URL
                // go into the confirm use case's flow, and its results are published through
                // mutableResultEvent.
                if (pendingUrl != null) {
                    viewModel.launchLoadData(
                        viewModel.mutableResultEvent,
                        viewModel.confirmCardPaymentUseCase.executeFlow(
                            ConfirmCardPaymentUseCase.CardPaymentParams(orderNumber, pendingUrl),
                            null
                        )
                    )
                }
            }
        }
    }
}
