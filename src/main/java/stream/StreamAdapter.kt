/*
 * List adapter for Stream items. Every holder is a StreamItemViewHolder that gets the click
 * callback and the date formatter, and binding passes it the item at that position.
 */
package stream

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.injection.misc.DateTimeFormatters
import ru.belmevo.main.presentation.services.stream.StreamItemViewHolder
import ru.belmevo.stream.data.model.Stream
import ui.adapter.BaseListAdapter

class StreamAdapter(
    private val dateFormatter: DateTimeFormatters
) : BaseListAdapter<Stream, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first holder is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (Stream) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StreamItemViewHolder(parent, onItemClick, dateFormatter)

    /**
     * The cast holds because onCreateViewHolder builds only StreamItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        (viewHolder as StreamItemViewHolder).bind(getItem(position))
}
