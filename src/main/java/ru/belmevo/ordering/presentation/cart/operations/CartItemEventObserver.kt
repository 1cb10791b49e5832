package ru.belmevo.ordering.presentation.cart.operations

import app.result.Result2 as Result

class CartItemEventObserver(
    private val plugin: CartOperationsPlugin
) : (CartItemEvent) -> Unit {

    override fun invoke(event: CartItemEvent) {
        val state = event.state
        // Loading while any operation on the item but a count change is still running; the
        // counter shows its own progress for that.
        plugin.snackBarHelper?.applyLoadState(
            when {
                state.removeState.inProgress -> Result.Loading(Unit)
                state.restoreState.inProgress -> Result.Loading(Unit)
                state.hideDeletedState.inProgress -> Result.Loading(Unit)
                state.favoriteState.inProgress -> Result.Loading(Unit)
                else -> Result.success(Unit)
            }
        )
        // Failures show an error snackbar only while the fragment is still available.
        when (event) {
            is CartItemEvent.Emit -> Unit
            is CartItemEvent.Failure -> plugin.fragmentRef.get()?.errorSnackbar(
                parsedError = event.error
            )
        }
        // Adapters are told last, for both Emit and Failure, after load state and errors are
        // shown.
        plugin.adapters.forEach { listener ->
            listener.onStateChanged(event.state)
        }
    }
}
