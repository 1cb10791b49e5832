package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * code, title and strategy are all required; none has a default.
 */
data class PgSlot(
        @b_2("code") val code: String,
        @b_2("title") val title: String,
        @b_2("strategy") val strategy: Strategy)
