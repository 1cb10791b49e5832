/*
 * Runnable that fits a review's pros text into the line budget left in the view holder's
 * displayMode. It shows or hides the text together with its title and records the outcome in
 * expandState.
 */
package review.listing.text

import android.view.View
import android.widget.TextView
import databinding.ItemReviewCardBinding as ReviewBinding
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder

internal class ReviewProsRunnable(
    view: TextView,
    private val binding: ReviewBinding,
    private val viewHolder: ReviewViewHolder
) : Runnable {

    override fun run() {
        if (binding.textViewReviewPros.text.isNotBlank()) {
            with(viewHolder) {
                // One line is taken from the budget before the text is sized.
                displayMode -= 1
                // With budget left, the text is capped to it and then charged its line count: 5
                // becomes 4, maxLines is 4, and three lines leave 1.
                if (displayMode > 0) {
                    binding.textViewReviewPros.maxLines = displayMode
                    expandState.maxLines = displayMode
                    displayMode -= binding.textViewReviewPros.lineCount
                    binding.textViewReviewPros.visibility = View.VISIBLE
                    binding.textViewReviewProsTitle.visibility = View.VISIBLE
                } else {
                    // -1 marks the budget as spent.
                    displayMode = -1
                    binding.textViewReviewPros.visibility = View.GONE
                    binding.textViewReviewProsTitle.visibility = View.GONE
                    expandState.hasPros = false
                }
            }
        } else {
            binding.textViewReviewPros.visibility = View.GONE
            binding.textViewReviewProsTitle.visibility = View.GONE
            viewHolder.expandState.hasPros = false
        }
    }
}
