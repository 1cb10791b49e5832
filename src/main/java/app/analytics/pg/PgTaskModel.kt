package app.analytics.pg

import app.pricing.EventContext
import bday2.ProfileProgress
import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput

/**
 * progress may be null, and unlike task it also carries the OmitFromOutput annotation.
 */
data class PgTaskModel(
        @SerializedName("task") private val task: PgTask,
        @SerializedName("progress") @OmitFromOutput private val progress: ProfileProgress?
) : EventContext()
