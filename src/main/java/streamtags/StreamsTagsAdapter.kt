/*
 * Backed by ListAdapter, which diffs each submitted list with the callback below and rebinds only
 * the rows that changed. Taps flow from each TagViewHolder into onTagClick.
 */
package streamtags

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.stream.model2.StreamTag
import ru.belmevo.stream.presentation.streams.listing.TagViewHolder

/** The streams screen's row of tags (StreamsFragment): one chip per tag; [onTagClick] gets the tapped tag. */
class StreamsTagsAdapter : ListAdapter<StreamTag, TagViewHolder>(object : DiffUtil.ItemCallback<StreamTag>() {
    /**
     * Rows are matched by id, so a tag with changed fields keeps its row.
     */
    override fun areItemsTheSame(oldItem: StreamTag, newItem: StreamTag) = oldItem.id == newItem.id
    /**
     * Compares with equals to decide whether the row needs a rebind.
     */
    override fun areContentsTheSame(oldItem: StreamTag, newItem: StreamTag) = oldItem == newItem
}) {

    var onTagClick: (StreamTag) -> Unit = {}

    // The lambda reads onTagClick at tap time, so a handler that is set later still reaches
    // existing holders.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(parent) { onTagClick(it) }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(getItem(position))
}
