/*
 * Response message carrying a boolean result and optional request id, which Gson maps to type and
 * data keys.
 */
package vk.bridge.messages

import com.google.gson.annotations.SerializedName

data class RecommendResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: RecommendResponseData,
) : ResponseMessage {

    /**
     * Copies the nested data first and then the outer object, so both layers are rebuilt and the
     * original stays unchanged.
     */
    override fun withRequestId(requestId: String): ResponseMessage {
        val responseData = data.withRequestId(requestId)
        return copy(data = responseData)
    }

    override fun toString(): String = "Response(type=$type, data=$data)"

    /**
     * Sets type to "VKWebAppRecommendResult" so callers pass only the data.
     */
    constructor(data: RecommendResponseData) :
            this("VKWebAppRecommendResult", data)

    data class RecommendResponseData(
        @SerializedName("result")
        val result: Boolean,
        @SerializedName("request_id")
        val requestId: String?,
    ) {
        // Starts with a null request id, which withRequestId later fills in on a copy.
        constructor(result: Boolean) : this(result, null)

        fun withRequestId(requestId: String): RecommendResponseData {
            return copy(requestId = requestId)
        }

        override fun toString(): String = "Data(result=$result, requestId=$requestId)"
    }
}
