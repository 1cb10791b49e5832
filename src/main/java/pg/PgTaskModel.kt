/*
 * An event context that pairs a task with an optional profile progress; progress carries the
 * OmitFromOutput annotation.
 */
package pg

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext
import game.model.ProfileProgress
import app.json3.OmitFromOutput

data class PgTaskModel(
    @SerializedName("task") val task: PgTask,
    @OmitFromOutput
    @SerializedName("progress") val progress: ProfileProgress?
) : EventContext()
