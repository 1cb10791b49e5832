/*
 * Renders a list of audio episodes into rows built by RenlatraDashboardViewHolder. The holder gets
 * the click callback and duration formatter when it is created, and its binding is filled on each
 * bind. The row whose id matches selectedEpisode shows the pause icon, and every other row shows
 * play.
 */
package app.listing

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.renlatra.DurationFormatter
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.presentation.dashboard.listing.RenlatraDashboardViewHolder
import ui.adapter.BaseListAdapter

class AudioEpisodeAdapter(
    val timeFormatter: DurationFormatter
) : BaseListAdapter<AudioEpisode, RecyclerView.ViewHolder>() {

    var selectedEpisode: AudioEpisode? = null
    lateinit var onItemClick: (AudioEpisode) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RenlatraDashboardViewHolder(parent, onItemClick, timeFormatter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds. Any other holder type
        // would throw ClassCastException.
        holder as RenlatraDashboardViewHolder
        val episode = getItem(position)
        // Rows are matched by id rather than by reference, so a different instance with the same
        // id still shows as selected.
        val isSelected = episode.id == selectedEpisode?.id
        with(holder.binding) {
            // The listener is reset on every bind, so it captures the episode now at this position
            // rather than a stale one.
            root.setOnClickListener { holder.onItemClick(episode) }
            textViewEpisodeNo.text = episode.episodeName
            textViewEpisodeName.text = episode.name

            val resId = if (isSelected) R.drawable.ic_audioepisode_pause else R.drawable.ic_audioepisode_play
            imageViewPlayPause.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, resId))
            viewTrackAmplitudes.setAmplitudes(episode.audio.frequencies)
            textViewDuration.text = holder.timeFormatter.formatDuration(episode.audio.duration.toLong())
        }
    }
}
