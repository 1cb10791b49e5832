/*
 * Shows an alert with a title, a message and a single positive button. The observed value, cast to
 * a possibly null cart line, goes with the fragment to that button's listener. No negative button
 * is set, so this listener is the only button handler.
 */
package ru.belmevo.ordering.presentation.cart

import app.cart.ui.UiCartItemFull
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kz.belmevo.android.app.R
import app.cart.args.ScrollToItemDialogListener

internal class CartFragmentTotalDialogObserver(private val fragment: CartFragment) : (Any?) -> Unit {
    override fun invoke(product: Any?) {
        // Null when no line is available at all (the listener then only closes the alert).
        product as UiCartItemFull?
        val context = fragment.requireContext()
        val dialog = AlertDialogBuilder(context).apply {
            setPositiveButton(R.string.totals_total_positive_button,
                ScrollToItemDialogListener(fragment, product)
            )
            setTitle(R.string.totals_total_alert_title)
            setMessage(R.string.totals_total_alert_message)
        }
        dialog.show()
    }
}
