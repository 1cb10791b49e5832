/*
 * Reflects the state of a brand navigation request on the screen's state flipper and toolbar.
 * Loading hides every toolbar menu item and passes the loading state to the flipper. Any finished
 * result resets the flipper to success. A failure also shows a parsed error snackbar placed above
 * the footer.
 */
package ru.belmevo.catalog.presentation.product

import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler

internal class BindBrandNavigationHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<*>
        val binding = fragment.binding
        val isLoading = result is Result2.Loading
        if (!isLoading) {
            if (result is Result2.Failure) {
                Result2.failure(result.throwable, result.payload)
                // The flipper gets a Success(Unit) even on failure, so it leaves the loading
                // state; the error is reported by the snackbar below.
                fragment.renderLoadableResult(binding.stateViewFlipper, Result2.Success(Unit, null), false)
            } else if (result is Result2.Success) {
                Result2.success(result.value)
                fragment.renderLoadableResult(binding.stateViewFlipper, Result2.Success(Unit, null), false)
            }
        }
        if (isLoading) {
            with(binding.toolbar.menu) {
                // Hides every menu item; this handler never makes them visible again.
                repeat(size()) { getItem(it).isVisible = false }
            }
            fragment.renderLoadableResult(binding.stateViewFlipper, result, false)
        }
        if (!isLoading) {
            if (result is Result2.Failure) {
                fragment.showParsedErrorSnackbar(
                    result.error,
                    fragment.getFooterOffset()
                )
            } else if (result is Result2.Success<*>) {

            }
        }
    }
}
