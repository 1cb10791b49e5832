package renlatra.player

import app.analytics6.ViewActionBatch
import renlatra.podcast.PodcastStartEvent
import ru.belmevo.renlatra.data.model.AudioEpisode

/**
 * Only holds the analytics tracker for the player; it adds no logic.
 */
internal class RenlatraAnalyticViewModel(val analyticTracker: ViewActionBatch) {
    /** The start of an episode's playback, at [currentTime] seconds. */
    fun trackPodcastStart(audioEpisode: AudioEpisode, currentTime: Int) =
        analyticTracker.dispatch(PodcastStartEvent(audioEpisode, currentTime))
}
