package app.stream.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * product is required here, unlike the nullable fields in StreamAnalyticEventParams.
 */
data class StreamAnalyticParamProduct(
        @b_2("product")
        val product: String
)
