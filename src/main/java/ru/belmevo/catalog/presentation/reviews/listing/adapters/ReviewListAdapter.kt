/*
 * Pages reviews into ReviewViewHolder rows, each with its own photo strip and expandable text.
 * Holders report expansion changes through saveExpandedState into the shared expansionStates map,
 * and bind reads that map back by review id. This lets a review keep its expanded or collapsed
 * look after its row is recycled and rebound. When a row is recycled, the holder's scroll tracker
 * saves the photo strip's scroll position.
 */
package ru.belmevo.catalog.presentation.reviews.listing.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import tracker.DateFormatter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import reviewstate.ReviewExpansionState
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder
import app.slider.ScrollStateRestorer

class ReviewListAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: DateFormatter
) : PagingDataAdapter<Review, RecyclerView.ViewHolder>(
    DiffUtilItemCallback()
) {

    var scrollStateRestorer: ScrollStateRestorer? = null

    var onReportClicked: (String) -> Unit = {}

    var onPhotoClicked: (String, List<String>) -> Unit = { _, _ -> }

    /**
     * While this is null, saved states are dropped and every bind receives a null state.
     */
    var expansionStates: HashMap<String, ReviewExpansionState>? = null

    /**
     * The restorer and callbacks are read once per holder here, so reassigning them later never
     * reaches holders already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewViewHolder(
        parent = parent,
        dateFormatter = dateFormatter,
        scrollStateTracker = scrollStateRestorer,
        onReportClicked = onReportClicked,
        onPhotoClicked = onPhotoClicked,
        onExpandReview = ::saveExpandedState
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val review = getItem(position)
        // Paging returns null for a placeholder position, and such a row is not bound, so it keeps
        // whatever it showed before.
        review?.let { (holder as ReviewViewHolder).bind(it, expansionStates?.get(it.id)) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = (holder as ReviewViewHolder)
        super.onViewRecycled(viewHolder)
        // Saves the photo strip's position under the holder's key before the row is reused;
        // holders created while the restorer was null save nothing.
        viewHolder.scrollStateTracker?.save(
            recyclerView = viewHolder.binding.recyclerViewPhotos,
            scrollKeyProvider = viewHolder.scrollStateKeyProvider
        )
    }

    private fun saveExpandedState(key: String, expansionState: ReviewExpansionState) {
        expansionStates?.put(key, expansionState)
    }
}
