/*
 * Holds one PgVideo in an EventContext subclass, which Gson writes under the "video" key.
 */
package app.screen.events

import app.pg.model.PgVideo
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class VideoProgressEvent(
    @SerializedName("video")
    val video: PgVideo,
) : EventContext() {
    override fun toString(): String = "PgVideoProgress(video=$video)"
}
