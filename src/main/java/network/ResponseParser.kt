package network

import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import org.json.JSONException
import org.json.JSONObject

interface ResponseParser<Result> {
    /**
     * Attempt to make a [Result] object from json.
     */
    @Throws(
        VKApiException::class,
        VKApiExecutionException::class,
        JSONException::class,
        Exception::class
    )
    /**
     * Implementations may throw any declared exception, so callers must handle malformed JSON and
     * API errors.
     */
    fun parse(json: JSONObject): Result
}
