package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * deadline is kept as a String and not parsed here.
 */
data class PgPromocode (
    @b_2("condition") val condition: String,
    @b_2("text") val text: String,
    @b_2("value") val value: Int,
    @b_2("deadline") val deadline: String
)
