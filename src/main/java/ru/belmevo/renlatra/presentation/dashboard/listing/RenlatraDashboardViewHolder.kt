/*
 * Builds a RecyclerView row holder for one audio episode and binds its child views lazily into a
 * RenlatraItemAudioEpisodeBinding. The binding lambda looks up five child views in a fixed order,
 * and each lookup runs only if the one before it found its view. If all five are found, they are
 * wrapped with the root view; otherwise the lambda throws an exception naming the first missing
 * id.
 */
package ru.belmevo.renlatra.presentation.dashboard.listing

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import app.renlatra.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.databinding.RenlatraItemAudioEpisodeBinding
import ru.belmevo.renlatra.presentation.views.StaticAudioAmplitudeView
import ui.viewbinding.ViewBindingDelegate as ViewHolderBindingDelegate

/**
 * Holder for one audio episode row. Its item view comes from the renlatra_item_audio_episode
 * layout, built for the given parent.
 */
class RenlatraDashboardViewHolder(
    parent: ViewGroup,
    val onItemClick: (AudioEpisode) -> Unit,
    val timeFormatter: DurationFormatter,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.renlatra_item_audio_episode)) {

    /**
     * The delegate passes in this view holder, and the lookups run against its itemView. Because
     * the checks are nested, the first null result stops the search, and missingId then holds that
     * view's id. For example, if textViewDuration is absent, missingId is R.id.textViewDuration
     * and the exception message names that resource.
     */
    val binding by ViewHolderBindingDelegate bind@{ viewHolder: RecyclerView.ViewHolder ->
        val itemView = viewHolder.itemView
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.imageViewPlayPause
        val imageViewPlayPause = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.imageViewPlayPause) as ImageView?
        if (imageViewPlayPause != null) {
            missingId = R.id.textViewDuration
            val textViewDuration = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.textViewDuration) as TextView?
            if (textViewDuration != null) {
                missingId = R.id.textViewEpisodeName
                val textViewEpisodeName = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.textViewEpisodeName) as TextView?
                if (textViewEpisodeName != null) {
                    missingId = R.id.textViewEpisodeNo
                    val textViewEpisodeNo = ViewBindings.findChildViewById<android.view.View>(itemView, R.id.textViewEpisodeNo) as TextView?
                    if (textViewEpisodeNo != null) {
                        missingId = R.id.viewTrackAmplitudes
                        val viewTrackAmplitudes =
                            ViewBindings.findChildViewById<android.view.View>(itemView, R.id.viewTrackAmplitudes) as StaticAudioAmplitudeView?
                        if (viewTrackAmplitudes != null) {
                            // The root is cast to MaterialCardView, so a layout with a different
                            // root type fails here with a ClassCastException, not with the
                            // missing-view exception.
                            return@bind RenlatraItemAudioEpisodeBinding(
                                itemView as MaterialCardView,
                                imageViewPlayPause,
                                textViewDuration,
                                textViewEpisodeName,
                                textViewEpisodeNo,
                                viewTrackAmplitudes,
                            )
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the five lookups returned null; getResourceName
        // turns missingId into a readable name for the message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
