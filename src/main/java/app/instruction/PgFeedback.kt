/*
 * Carries a numeric rating, a recommend flag, period and frequency strings, a comment and an
 * anonymity flag.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null in Kotlin, but Gson can still leave them null when keys are missing.
 */
data class PgFeedback(
        @SerializedName("rating") val rating: Double,
        @SerializedName("recommendation") val recommendation: Boolean,
        @SerializedName("period") val period: String,
        @SerializedName("frequency") val frequency: String,
        @SerializedName("comment") val comment: String,
        @SerializedName("anonymously") val anonymously: Boolean
)
