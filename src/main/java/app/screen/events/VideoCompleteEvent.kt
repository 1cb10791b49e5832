/*
 * Wraps one PgVideo as an EventContext, and Gson stores it under the key "video".
 */
package app.screen.events

import app.pg.model.PgVideo
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class VideoCompleteEvent(
    @SerializedName("video")
    val video: PgVideo,
) : EventContext() {
    override fun toString(): String = "PgVideoComplete(video=$video)"
}
