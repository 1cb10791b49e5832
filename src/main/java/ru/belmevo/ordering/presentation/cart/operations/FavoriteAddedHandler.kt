/*
 * When invoked, refreshes every adapter listener and then, if the fragment is present, shows an
 * info snackbar lifted by the plugin's margin provider.
 */
package ru.belmevo.ordering.presentation.cart.operations

import kz.belmevo.android.app.R

class FavoriteAddedHandler(
    private val plugin: CartOperationsPlugin,
    private val model: CartOperationsViewModel
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Runs before the fragment check, so lists refresh even when no snackbar can be shown.
        plugin.adapters.forEach { listener ->
            listener.onRefresh()
        }
        // No snackbar when the fragment is gone; its action opens the favourites.
        plugin.fragmentRef.get()?.let { fragment ->
            fragment.infoSnackbar(
                message = fragment.getString(R.string.product_favorite_add_success),
                subtitle = fragment.getString(R.string.comparison_show_button),
                offset = plugin.snackBarMarginProvider().toInt(),
                action = {
                    model.openFavorites()
                }
            )
        }
    }
}
