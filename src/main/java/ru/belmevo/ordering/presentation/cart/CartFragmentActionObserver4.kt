package ru.belmevo.ordering.presentation.cart

import app.result.Result2 as Result
import app.views.ProgressDialogHolder2 as ProgressDialogHolder

/**
 * Every state goes to the progress dialog, but only a failure shows a snackbar, offset by
 * the fragment's bottom offset.
 */
internal class CartFragmentActionObserver4 (
    private val resultConsumer: ProgressDialogHolder,
    private val fragment: CartFragment
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        val result = res as Result<*>
        resultConsumer.applyLoadState(result)
        when (result) {
            is Result.Loading -> Unit
            is Result.Success -> Unit
            is Result.Failure -> with(fragment) {
                showParsedErrorSnackbar(result.error, getBottomOffset())
            }
        }
    }
}
