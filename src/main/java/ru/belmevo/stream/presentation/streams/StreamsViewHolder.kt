/*
 * Holds one stream row in a list. Its item view is built from the item_stream layout and passed up
 * to StreamViewHolder together with the click callback and date formatter. The row's icon, title,
 * date and badge views reach the base class through the overridden properties. Expanding the
 * description is reported outward through onDescriptionRowCountChangedListener as a row count per
 * stream.
 */
package ru.belmevo.stream.presentation.streams

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemStreamBinding
import app.injection.misc.DateTimeFormatters
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.stream.data.model.Stream
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.providers3.StreamViewHolder

class StreamsViewHolder(
    parent: ViewGroup,
    onItemClick: (Stream) -> Unit,
    dateFormatter: DateTimeFormatters,
    val onDescriptionRowCountChangedListener: (stream: Stream, rowCount: Int) -> Unit
) : StreamViewHolder(
    t0_2.g(
        parent,
        R.layout.item_stream
    ),
    onItemClick,
    dateFormatter
) {

    val binding by viewBinding(ItemStreamBinding::bind)

    /**
     * These are read once, when the holder is constructed. The overrides below therefore return
     * the same view objects on every access.
     */
    private val imageView = binding.imageView
    private val textViewTitle = binding.textViewTitle
    private val textViewDateTime = binding.textViewDateTime
    private val badgeViewItem = binding.badgeView

    override val iconView: ImageView get() = imageView
    override val titleView: TextView get() = textViewTitle
    override val dateView: TextView get() = textViewDateTime
    override val badgeView: BadgeView get() = badgeViewItem

    /** "More" under a long description: the whole description shows, the button hides, the adapter remembers it. */
    fun onExtraInfoMoreClick(stream: Stream) {
        // Int.MAX_VALUE is the same "no limit" value put into maxLines below. A caller that stores
        // it can restore the fully expanded state when this row is bound again.
        onDescriptionRowCountChangedListener.invoke(stream, Int.MAX_VALUE)
        binding.buttonExtraInfo.isVisible = false
        binding.textViewDescription.maxLines = Int.MAX_VALUE
    }
}
