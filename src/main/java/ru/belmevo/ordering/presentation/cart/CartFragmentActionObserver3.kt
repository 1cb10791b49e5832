package ru.belmevo.ordering.presentation.cart

import app.result.Result2 as Result
import app.views.ProgressDialogHolder2 as ProgressDialogHolder

internal class CartFragmentActionObserver3(
    private val resultConsumer: ProgressDialogHolder,
    private val fragment: CartFragment
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        // On Success the share link goes to the share action. On Failure a snackbar is shown, and Loading only updates the progress
        // dialog.
        val result = res as Result<String>
        resultConsumer.applyLoadState(result)
        if (result !is Result.Loading) {
            if (result is Result.Success) {
                with(fragment) {
                    CartFragmentShareAction(this, result.value)()
                }
            }
        }
        if (result !is Result.Loading) {
            if (result is Result.Failure) {
                with(fragment) {
                    showParsedErrorSnackbar(result.error)
                }
            }
        }
    }
}
