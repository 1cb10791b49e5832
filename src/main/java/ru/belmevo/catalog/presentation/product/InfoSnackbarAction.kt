/*
 * Supplies a no-argument callback whose invocation does nothing.
 */
package ru.belmevo.catalog.presentation.product

internal object InfoSnackbarAction : () -> Unit {
    override fun invoke() {
    }
}
