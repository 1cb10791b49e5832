/*
 * Promocode attached to a stream, with the deadline kept as raw text rather than parsed.
 */
package app.stream.model2

data class StreamPromocode(
    val description: String,
    val code: String,
    val discount: Int,
    val deadline: String
)
