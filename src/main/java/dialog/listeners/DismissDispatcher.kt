/*
 * Handles a dialog dismissal in one of three ways, chosen by an integer kind. Each way casts the
 * untyped target to the type it needs.
 */
package dialog.listeners

import android.content.DialogInterface
import app.vk.sheets.CreateSubscriptionSheet
import ru.belmevo.ordering.presentation.delivery.DeliveryMethodFragment

/**
 * kind and target must match each other. A target of the wrong type makes the cast throw
 * ClassCastException when the dialog is dismissed.
 */
class DismissDispatcher(
    private val target: Any?,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        when (kind) {
            0 -> {
                // optional callback of BaseCheckBottomSheetFragment
                @Suppress("UNCHECKED_CAST")
                val cb = target as (() -> Unit)?
                cb?.invoke()
            }
            1 -> {
                // CreateSubscriptionSheet — without confirmation this fails as an unset lateinit onDismiss
                val sheet = target as CreateSubscriptionSheet
                if (!sheet.confirmed) throw UninitializedPropertyAccessException("lateinit property onDismiss has not been initialized")
                // Clearing the flag means a later dismissal needs a fresh confirmation.
                sheet.confirmed = false
            }
            else -> {
                val frag = target as DeliveryMethodFragment
                frag.viewModel.navigateBack()
            }
        }
    }
}
