/*
 * Shows the outcome of a review report. A failure shows a parsed error snackbar offset by the
 * footer, and a success shows a confirmation alert dialog. A loading result does nothing.
 */
package ru.belmevo.catalog.presentation.product

import androidx.appcompat.app.AlertDialog
import kz.belmevo.android.app.R
import app.result.Result2 as LoadableResult

internal class ReviewReportResultAction(
    private val fragment: ProductFragment,
) : (LoadableResult<*>) -> Unit {
    override fun invoke(result: LoadableResult<*>) {
        when (result) {
            is LoadableResult.Loading -> Unit
            is LoadableResult.Failure -> fragment.showParsedErrorSnackbar(result.error, fragment.getFooterOffset())
            is LoadableResult.Success -> {
                // The dialog uses the swipe refresh layout's context. Its positive button has no
                // listener, so pressing it only closes the dialog.
                AlertDialog.Builder(fragment.binding.swipeRefreshLayout.context)
                    .setTitle(fragment.getString(R.string.review_report_success_title))
                    .setMessage(fragment.getString(R.string.review_report_success_description))
                    .setPositiveButton(R.string.review_report_success_label, null)
                    .show()
            }
        }
    }
}
