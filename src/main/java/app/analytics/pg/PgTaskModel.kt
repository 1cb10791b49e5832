package app.analytics.pg

import app.pricing.EventContext
import bday2.ProfileProgress
import com.google.gson.annotations.SerializedName as b_2
import app.json3.OmitFromOutput as j_2

/**
 * progress may be null, and unlike task it also carries the j_2 annotation.
 */
data class PgTaskModel(
        @b_2("task") private val task: PgTask,
        @b_2("progress") @j_2 private val progress: ProfileProgress?
) : EventContext()
