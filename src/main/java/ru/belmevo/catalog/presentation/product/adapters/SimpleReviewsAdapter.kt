/*
 * Lists reviews with ReviewViewHolder. Each holder gets the date formatter, the report and photo
 * callbacks and a no-op expansion handler, and each review is bound with a null second argument.
 * Expansion changes are dropped, so a review does not keep its expanded state.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import tracker.DateFormatter
import ru.belmevo.catalog.data.model.Review
import reviewstate.ReviewExpansionState
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder

class SimpleReviewsAdapter(
    private val dateFormatter: DateFormatter
) : BaseListAdapter<Review, ReviewViewHolder>() {

    /**
     * Both callbacks are passed by value when a holder is created, so replacing them later does
     * not reach holders that already exist.
     */
    var onReportClicked: (reviewId: String) -> Unit = {}
    var onPhotoClicked: (reviewId: String, photoUrl: List<String>) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // The null argument and ::saveExpandedState are passed in the holder constructor's order,
        // so the holder gets a handler that discards expansion state.
        return ReviewViewHolder(
            parent,
            dateFormatter,
            null,
            onReportClicked,
            onPhotoClicked,
            ::saveExpandedState,
        )
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(getItem(position), null)
    }

    // Expansion state is not kept in this list
    private fun saveExpandedState(reviewId: String, state: ReviewExpansionState) = Unit
}
