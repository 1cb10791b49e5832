package ru.belmevo.ordering.presentation.cart.operations

import kz.belmevo.android.app.R

class FavoriteAddedHandler(
    private val plugin: CartOperationsPlugin,
    private val model: CartOperationsViewModel
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // Adapters refresh before the snackbar is shown.
        plugin.adapters.forEach { listener ->
            listener.onRefresh()
        }
        // No snackbar when the fragment is gone; its action navigates to the router's destination.
        plugin.fragmentRef.get()?.let { fragment ->
            plugin.fragmentRef.get()?.showInfoSnackbar(
                text = fragment.getString(R.string.product_favorite_add_success),
                actionText = fragment.getString(R.string.product_show_button),
                minBottomMargin = plugin.snackBarMarginProvider().toInt(),
                onActionClick = {
                    model.navigate(model.screenRouter.destination)
                }
            )
        }
    }
}
