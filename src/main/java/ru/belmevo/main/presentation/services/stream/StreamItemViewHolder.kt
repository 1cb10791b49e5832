/*
 * Builds a stream list row: it inflates its layout, binds it through BadgeBinding, and hands its
 * image, title, subtitle and badge views to StreamViewHolder. The click callback and date
 * formatter pass through unchanged.
 */
package ru.belmevo.main.presentation.services.stream

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.fitness.t0_2
import app.binding5.BadgeBinding
import app.injection.misc.DateTimeFormatters
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.stream.data.model.Stream
import app.di.providers3.StreamViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding

class StreamItemViewHolder(
    parent: ViewGroup,
    onItemClick: (Stream) -> Unit,
    dateFormatter: DateTimeFormatters
) : StreamViewHolder(t0_2.g(parent, R.layout.item_service_stream_item), onItemClick, dateFormatter) {

    private val binding by viewBinding(BadgeBinding::bind)

    /**
     * The subtitle view is the one used for the date.
     */
    override val iconView: ImageView = binding.image
    override val titleView: TextView = binding.title
    override val dateView: TextView = binding.subtitle
    override val badgeView: BadgeView = binding.badge
}
