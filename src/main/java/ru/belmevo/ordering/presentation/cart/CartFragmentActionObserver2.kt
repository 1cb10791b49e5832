/*
 * Sends every result state to the progress dialog. On failure it shows the error and copies the
 * error message into the first promo-code item, then redraws position 0 so that text appears.
 */
package ru.belmevo.ordering.presentation.cart

import app.result.Result2 as Result
import app.views.ProgressDialogHolder2 as ProgressDialogHolder

internal class CartFragmentActionObserver2(
    private val resultConsumer: ProgressDialogHolder,
    private val fragment: CartFragment
) : (Any?) -> Unit {
    override fun invoke(res: Any?) {
        val result = res as Result<*>
        resultConsumer.applyLoadState(result)
        when (result) {
            is Result.Failure -> with(fragment) {
                showError(result.error)
                val promoCodeItem = result.error.message
                // With an empty list, firstOrNull is null and the write is skipped, but position 0
                // is still notified.
                promoCodesAdapter.currentList.firstOrNull().apply {
                    this?.errorText = promoCodeItem
                }
                promoCodesAdapter.notifyItemChanged(0)
            }
            is Result.Loading -> Unit
            is Result.Success -> Unit
        }
    }
}
