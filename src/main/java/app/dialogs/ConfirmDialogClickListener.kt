/*
 * Handles a confirming dialog button by kind: 0 invokes a callback, 1 confirms in a
 * CreateReviewFragment and then replays its bottom button, and any other kind confirms a pending
 * delivery choice in DeliveryMethodFragment.
 */
package app.dialogs

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment

class ConfirmDialogClickListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val onDenyOrCancelAction = target as () -> Unit
                onDenyOrCancelAction.invoke()
            }
            1 -> {
                val fragment = target as CreateReviewFragment
                fragment.viewModel.onDialogConfirmed()
                // Order matters here: the view model hears the confirmation before the bottom-bar
                // click is replayed.
                fragment.binding.bottomBar.button.performClick()
            }
            else -> {
                val fragment = target as DeliveryMethodFragment
                val viewModel = fragment.viewModel
                val cartItem = viewModel.selectedCartItem
                if (cartItem != null) {
                    viewModel.confirmDelivery(cartItem, true)
                    // Cleared so that a repeat click skips confirmation.
                    viewModel.selectedCartItem = null
                }
                dialog?.dismiss()
            }
        }
    }
}
