/*
 * Runnable that fits a review's cons text into the line budget left in the view holder's
 * displayMode. It shows or hides the text together with its title and records the outcome in
 * expandState.
 */
package review.listing.text

import android.view.View
import android.widget.TextView
import databinding.ItemReviewCardBinding as ReviewBinding
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder

internal class ReviewConsRunnable(
    view: TextView,
    private val binding: ReviewBinding,
    private val viewHolder: ReviewViewHolder
) : Runnable {

    override fun run() {
        if (binding.textViewReviewCons.text.isNotBlank()) {
            with(viewHolder) {
                // One line is taken from the budget before the text is sized.
                displayMode -= 1
                // With budget left, the text is capped to it and then charged its line count: 4
                // becomes 3, maxLines is 3, and two lines leave 1.
                if (displayMode > 0) {
                    binding.textViewReviewCons.maxLines = displayMode
                    expandState.maxLines = displayMode
                    displayMode -= binding.textViewReviewCons.lineCount
                    binding.textViewReviewCons.visibility = View.VISIBLE
                    binding.textViewReviewConsTitle.visibility = View.VISIBLE
                } else {
                    // -1 marks the budget as spent.
                    displayMode = -1
                    binding.textViewReviewCons.visibility = View.GONE
                    binding.textViewReviewConsTitle.visibility = View.GONE
                    expandState.hasCons = false
                }
            }
        } else {
            binding.textViewReviewCons.visibility = View.GONE
            binding.textViewReviewConsTitle.visibility = View.GONE
            viewHolder.expandState.hasCons = false
        }
    }
}
