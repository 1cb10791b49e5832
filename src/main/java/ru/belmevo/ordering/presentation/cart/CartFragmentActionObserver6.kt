/*
 * Sends every result state to the progress dialog. On failure it first redraws the whole
 * single-switch list, then shows the parsed error snackbar above the fragment's bottom offset.
 */
package ru.belmevo.ordering.presentation.cart

import app.result.Result2 as Result
import app.views.ProgressDialogHolder2 as ProgressDialogHolder

internal class CartFragmentActionObserver6(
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
                singleSwitchAdapter.notifyDataSetChanged()
                showParsedErrorSnackbar(result.error, getBottomOffset())
            }
        }
    }
}
