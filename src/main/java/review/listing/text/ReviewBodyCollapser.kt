/*
 * Runnable that charges a review body's line count against the view holder's shared displayMode
 * budget, and hides the body when it is blank.
 */
package review.listing.text

import android.view.View
import android.widget.TextView
import databinding.ItemReviewCardBinding as ReviewBinding
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder

internal class ReviewBodyCollapser(
    view: TextView,
    private val binding: ReviewBinding,
    private val viewHolder: ReviewViewHolder
) : Runnable {

    override fun run() {
        if (binding.textViewReviewBody.text.isNotBlank()) {
            with(viewHolder) {
                displayMode -= binding.textViewReviewBody.lineCount
                // The body is capped at five lines only when it overflows the budget; for example,
                // a budget of 3 minus 7 lines gives -4.
                if (displayMode < 0) {
                    binding.textViewReviewBody.maxLines = 5
                    expandState.maxLines = 5
                    binding.textViewReviewBody.visibility = View.VISIBLE
                }
            }
        } else {
            // A blank body is removed from layout and marked absent in expandState.
            binding.textViewReviewBody.visibility = View.GONE
            viewHolder.expandState.hasBody = false
        }
    }
}
