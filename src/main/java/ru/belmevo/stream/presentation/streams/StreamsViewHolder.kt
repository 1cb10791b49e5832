package ru.belmevo.stream.presentation.streams

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
    private val onDescriptionRowCountChangedListener: (stream: Stream, rowCount: Int) -> Unit
) : StreamViewHolder(
    t0_2.g(
        parent,
        R.layout.item_stream
    ),
    onItemClick,
    dateFormatter
) {

    /**
     * The fields below read this binding while the holder is being constructed. This works because
     * the superclass call has already supplied the item_stream view.
     */
    private val binding by viewBinding(ItemStreamBinding::bind)

    private val imageView = binding.imageView
    private val textViewTitle = binding.textViewTitle
    private val textViewDateTime = binding.textViewDateTime
    private val badgeView = binding.badgeView

    /**
     * Each getter returns a view cached above, so repeated calls never go back to the binding.
     */
    override fun getIconView(): ImageView = imageView
    override fun getTitleView(): TextView = textViewTitle
    override fun getTimeView(): TextView = textViewDateTime
    override fun getBadgeView(): BadgeView = badgeView
}
