/*
 * Passes each result to the plugin's snackbar helper for display; nothing happens while the helper
 * is null.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.result.Result2 as Result

class LoadStateRenderer(
    private val plugin: CartOperationsPlugin
) : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        plugin.snackBarHelper?.applyLoadState(result)
    }
}
