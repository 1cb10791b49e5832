/*
 * Builds an analytics event for a podcast start from an episode and a playback position. When
 * onResult runs, the episode is mapped to a PgPodcast, wrapped in PodcastStart and added to the
 * items of ItemCollector. equals and hashCode use only the episode and the current time.
 */
package renlatra.podcast

import app.network2.PgAnalyticMapper2
import app.callbacks8.Listener
import app.util.toPercent
import analytics.screen.AnalyticsScreenInfo
import evrimex.PgPodcast
import podcast.PgPodcastStart as PodcastStart
import price.rules.ItemCollector
import ru.belmevo.renlatra.data.model.AudioEpisode

class PodcastStartEvent(val audioEpisode: AudioEpisode, val currentTime: Int) :
    ItemCollector(), AnalyticsScreenInfo, Listener {

    override val pageType: String? = null

    override val deepLink: String = "podcast_start"

    override val screenName: String? = null

    override fun onResult(pgAnalyticMapper: PgAnalyticMapper2) {
        val podcast = PgPodcast(
            id = audioEpisode.id,
            duration = audioEpisode.audio.duration,
            currentTime = currentTime,
            percent = (currentTime * 100F / audioEpisode.audio.duration).toPercent(),
            title = audioEpisode.name,
            url = audioEpisode.audio.link,
            visible = true,
        )
        val event = PodcastStart(podcast)
        addItems(event)
    }

    override fun toString(): String =
        "PodcastStartEvent(audioEpisode=$audioEpisode, currentTime=$currentTime)"

    override fun equals(other: Any?): Boolean =
        this === other || (other is PodcastStartEvent &&
                audioEpisode == other.audioEpisode &&
                currentTime == other.currentTime)

    /**
     * Combines the same two fields that equals compares, so equal events hash alike.
     */
    override fun hashCode(): Int =
        31 * audioEpisode.hashCode() + currentTime
}
