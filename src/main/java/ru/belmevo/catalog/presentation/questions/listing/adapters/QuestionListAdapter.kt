/*
 * Pages Question items into QuestionViewHolder rows through PagingDataAdapter with a
 * DiffUtilItemCallback. Each new holder gets the date formatter, the optional scroll-state
 * restorer and the report and photo callbacks. When a row is recycled, the holder's
 * scrollStateHelper saves the scroll state of its photos RecyclerView under the holder's
 * scrollStateKeyProvider.
 */
package ru.belmevo.catalog.presentation.questions.listing.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.catalog.Question
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import tracker.DateFormatter
import ru.belmevo.catalog.presentation.questions.listing.viewholders.QuestionViewHolder
import app.slider.ScrollStateRestorer

class QuestionListAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: DateFormatter
) : PagingDataAdapter<Question, QuestionViewHolder>(
    DiffUtilItemCallback()
) {

    var onReportClicked: (String) -> Unit = {}

    /**
     * The default is a no-op, so taps on holders created before assignment are ignored.
     */
    var onPhotoClicked: (photoUrl: String, photoUrls: List<String>) -> Unit = { _, _ -> }

    var scrollStateRestorer: ScrollStateRestorer? = null

    /**
     * Callbacks and restorer are read when a holder is created, so set them before the first layout;
     * later changes miss existing holders.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionViewHolder {
        return QuestionViewHolder(
            parent,
            dateFormatter,
            scrollStateRestorer,
            onReportClicked,
            onPhotoClicked,
        )
    }

    override fun onBindViewHolder(
        holder: QuestionViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound, keeping whatever the holder last showed.
        holder.bind(getItem(position) ?: return)
    }

    override fun onViewRecycled(holder: QuestionViewHolder) {
        super.onViewRecycled(holder)
        // When the holder has no scrollStateHelper, nothing is saved.
        holder.scrollStateHelper?.save(
            holder.binding.recyclerViewPhotos,
            holder.scrollStateKeyProvider
        )
    }
}
