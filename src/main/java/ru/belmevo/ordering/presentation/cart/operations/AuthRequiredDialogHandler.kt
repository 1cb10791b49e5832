/*
 * When invoked, asks the user to sign in through a Material alert dialog whose positive button
 * calls the plugin's openAuth and whose negative button only closes it.
 */
package ru.belmevo.ordering.presentation.cart.operations

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kz.belmevo.android.app.R

class AuthRequiredDialogHandler(
    private val plugin: CartOperationsPlugin
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Skipped when no fragment is available, since the dialog needs its context.
        plugin.fragmentRef.get()?.let { fragment ->
            AlertDialogBuilder(fragment.requireContext())
                .setPositiveButton(
                    R.string.dialog_button_authorization,
                    { _, _ -> plugin.openAuth() }
                )
                .setNegativeButton(
                    R.string.dialog_button_cancel,
                    { _, _ -> }
                )
                .setMessage(R.string.product_favorite_auth)
                .show()
        }
    }
}
