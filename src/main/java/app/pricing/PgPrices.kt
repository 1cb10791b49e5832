package app.pricing

/**
 * code is required; value may be null.
 */
data class PgPrices(
    @pe.b_2("code") val code: String,
    @pe.b_2("value") val value: Float?
)
