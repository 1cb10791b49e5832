/*
 * Event context that wraps one podcast, which Gson serializes under the "podcast" key. Equality,
 * hash code and text form all depend only on that podcast.
 */
package podcast

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName
import evrimex.PgPodcast

class PgPodcastStart(@SerializedName("podcast") private val podcast: PgPodcast) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgPodcastStart) return false

        if (podcast != other.podcast) return false

        return true
    }

    override fun hashCode(): Int {
        return podcast.hashCode()
    }

    override fun toString(): String {
        return "PgPodcastStart(podcast=$podcast)"
    }
}
