/*
 * Response message whose type is given by the caller, with a boolean result and optional request
 * id.
 */
package vk.bridge.messages

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: ResponseData,
) : ResponseMessage {

    /**
     * Returns a new Response whose nested data carries requestId; type is kept as is.
     */
    override fun withRequestId(requestId: String): ResponseMessage {
        val responseData = data.withRequestId(requestId)
        return copy(data = responseData)
    }

    data class ResponseData(
        @SerializedName("result")
        val result: Boolean,
        @SerializedName("request_id")
        val requestId: String?,
    ) {
        fun withRequestId(requestId: String): ResponseData {
            return copy(requestId = requestId)
        }

        /**
         * Prints the nested data under the short label Data.
         */
        override fun toString(): String = "Data(result=$result, requestId=$requestId)"
    }
}
