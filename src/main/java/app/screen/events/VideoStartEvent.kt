/*
 * Wraps a single PgVideo as an EventContext, and equality and hashing come from that one property.
 */
package app.screen.events

import app.pg.model.PgVideo
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class VideoStartEvent(
    @SerializedName("video")
    val video: PgVideo,
) : EventContext() {
    override fun toString(): String = "PgVideoStart(video=$video)"
}
