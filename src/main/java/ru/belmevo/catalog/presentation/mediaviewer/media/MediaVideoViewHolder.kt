/*
 * Holds one video item view built from the video layout, keeping the click callback and media
 * source helper so the adapter can wire up and bind the player.
 */
package ru.belmevo.catalog.presentation.mediaviewer.media

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.videoplayer.MediaSourceUtil
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemMediaVideoBinding
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import by.kirich1409.viewbindingdelegate.viewBinding

class MediaVideoViewHolder(
    parent: ViewGroup,
    val onVideoClick: (MediaContentItem.Video) -> Unit,
    val mediaSourceUtil: MediaSourceUtil
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_media_video)
) {

    /**
     * The binding is made from this holder's item view by the view binding delegate.
     */
    val binding by viewBinding(ItemMediaVideoBinding::bind)
}
