package app.stream.model2

import pe.b_2

/**
 * product is required here, unlike the nullable fields in StreamAnalyticEventParams.
 */
data class StreamAnalyticParamProduct(
        @b_2("product")
        val product: String
)
