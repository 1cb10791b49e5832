package app.instruction

import com.google.gson.annotations.SerializedName as b_2

/**
 * rating is a Double with no range check; period and frequency are free-form strings.
 */
data class PgFeedback(
        @b_2("rating") val rating: Double,
        @b_2("recommendation") val recommendation: Boolean,
        @b_2("period") val period: String,
        @b_2("frequency") val frequency: String,
        @b_2("comment") val comment: String,
        @b_2("anonymously") val anonymously: Boolean
)
