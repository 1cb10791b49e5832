/*
 * Asks whether to add products for a specification. The observed value must be a String id, which
 * goes with the fragment to the positive button's listener. The dialog has a title and two buttons
 * and is shown right away.
 */
package ru.belmevo.ordering.presentation.cart

import app.product.detail.DialogCancelListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kz.belmevo.android.app.R
import app.cart.args.SnapshotDialogClickListener

internal class CartFragmentSpecificationDialog(private val fragment: CartFragment) :
    (Any?) -> Unit {

    override fun invoke(specificationId: Any?) {
        // A non-String value fails here with a ClassCastException before any dialog is built.
        specificationId as String
        val builder = AlertDialogBuilder(this.fragment.requireContext())
        builder.setTitle(R.string.cart_add_products)
        builder.setPositiveButton(
            R.string.cart_add_products_positive_button,
            SnapshotDialogClickListener(fragment, specificationId)
        )
        builder.setNegativeButton(
            R.string.product_favorite_dialog_button_cancel,
            DialogCancelListener(2)
        )
        builder.show()
    }
}
