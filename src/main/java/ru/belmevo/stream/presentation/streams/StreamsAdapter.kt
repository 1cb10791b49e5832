/*
 * Binds Stream items to list rows and shows each non-blank description clamped to three lines,
 * with a more button when it runs longer. Line counts are cached per stream id in
 * descriptionMaxLines, so a row is measured on its first layout and later binds reuse the count.
 */
package ru.belmevo.stream.presentation.streams

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.di.providers3.ExtraInfoVisibilityTask
import app.injection.misc.DateTimeFormatters
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.stream.data.model.Stream
import viewext.onLayoutOnce

class StreamsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: DateTimeFormatters
) : ListAdapter<Stream, StreamsViewHolder>(
    DiffUtilItemCallback<Stream>()
) {

    // Measured description line counts, keyed by stream id
    val descriptionMaxLines: MutableMap<Long, Int> = mutableMapOf()

    /**
     * This value is passed to each holder when the holder is created, so set it before the first
     * rows exist; later assignments don't reach holders already made.
     */
    var onStreamClick: (Stream) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StreamsViewHolder {
        return StreamsViewHolder(
            parent = parent,
            onItemClick = onStreamClick,
            dateFormatter = dateFormatter,
            onDescriptionRowCountChangedListener = { item, count ->
                descriptionMaxLines[item.id] = count
            }
        )
    }

    override fun onBindViewHolder(holder: StreamsViewHolder, position: Int) {
        val item = getItem(position)
        // Null means this description hasn't been measured yet. The row-count listener given to
        // each holder stores the count under the stream id.
        val cachedLines = descriptionMaxLines[item.id]

        holder.bind(item)

        with(holder.binding) {
            val descriptionVisible = item.description.isNullOrBlank().not()
            textViewDescription.isVisible = descriptionVisible
            // Hidden on every bind because holders are recycled, and a previous item's button
            // would otherwise stay visible.
            buttonExtraInfo.isVisible = false

            if (descriptionVisible) {
                textViewDescription.text = item.description.orEmpty()
                if (cachedLines == null) {
                    // Left unclamped so the layout can show the full line count before the cache
                    // has an entry.
                    textViewDescription.maxLines = Int.MAX_VALUE
                    textViewDescription.onLayoutOnce(
                        ExtraInfoVisibilityTask(
                            view = textViewDescription,
                            stream = item,
                            binding = this,
                            holder = holder
                        )
                    )
                } else if (cachedLines == Int.MAX_VALUE) {
                    textViewDescription.maxLines = Int.MAX_VALUE
                } else {
                    // For example, 5 cached lines shows the button and clips to 3, while 2 lines
                    // leave the button hidden.
                    val isOverflow = cachedLines > 3
                    holder.binding.buttonExtraInfo.isVisible = isOverflow
                    if (isOverflow) {
                        holder.binding.buttonExtraInfo.setOnClickListener {
                            holder.onExtraInfoMoreClick(item)
                        }
                    }
                    textViewDescription.maxLines = 3
                }
            }
        }
    }
}
