package app.analytics.pg

import com.google.gson.annotations.SerializedName as b_2

/**
 * taskType, taskId and taskName carry the annotation values "type", "id" and "name", so renaming
 * these properties leaves those values unchanged.
 */
data class PgTask(
        @b_2("type") private val taskType: String,
        @b_2("id") private val taskId: String,
        @b_2("name") private val taskName: String,
        @b_2("score") private val score: Int,
        @b_2("total") private val total: Int,
        @b_2("complete") private val complete: Int,
)
