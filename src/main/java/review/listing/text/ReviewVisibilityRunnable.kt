/*
 * Runnable that sets the given view's visibility from the leftover line budget and the adapter's
 * item count, then reports the expand state.
 */
package review.listing.text

import android.view.View
import android.widget.TextView
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder

internal class ReviewVisibilityRunnable(
    private val view: TextView,
    private val viewHolder: ReviewViewHolder
) : Runnable {

    override fun run() {
        with(viewHolder) {
            // The view is hidden only when the budget never went negative and
            // productDetailsAdapter is empty, so displayMode -1 keeps it visible.
            view.visibility =
                if (displayMode >= 0 && productDetailsAdapter.itemCount <= 0) View.GONE
                else View.VISIBLE
            expandState.isFullyShown = displayMode >= 0 && productDetailsAdapter.itemCount <= 0
            onExpandReview(scrollStateKey, expandState)
        }
    }
}
