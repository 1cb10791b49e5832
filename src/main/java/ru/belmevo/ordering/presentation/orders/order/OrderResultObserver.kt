/*
 * Feeds each result to the progress dialog, then opens the returned credit URL on success or shows
 * the parsed error on failure.
 */
package ru.belmevo.ordering.presentation.orders.order

import app.result.Result2
import app.views.ProgressDialogHolder2

internal class OrderResultObserver(
    private val holder: ProgressDialogHolder2,
    private val fragment: OrderFragment,
) : Function1<Result2<*>, Unit> {

    override fun invoke(result: Result2<*>) {
        holder.applyLoadState(result)
        if (result is Result2.Success) {
            // The cast fails at runtime if the success value is null or not a String.
            val url = result.value as String
            fragment.viewModel.navigateToCreditUrl(
                fragment.navArgs.number,
                url
            )
        }
        if (result is Result2.Error) {
            fragment.showParsedErrorSnackbar(result.error)
        }
    }
}
