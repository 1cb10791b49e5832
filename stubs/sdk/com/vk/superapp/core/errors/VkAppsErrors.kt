// Stands in for the VK super-app kit's bridge errors (com.vk.superapp.core.errors.VkAppsErrors, not served): the
// client error kinds the tree's bridge code sends and the JSON error body the page gets.
package com.vk.superapp.core.errors

import com.vk.api.sdk.exceptions.VKApiExecutionException
import org.json.JSONObject

object VkAppsErrors {

    enum class Client(val code: Int, val reason: String) {
        UNKNOWN_ERROR(1, "Unknown error"),
        MISSING_PARAMS(2, "Missing required params"),
        CONNECTION_LOST(3, "Connection lost"),
        USER_DENIED(4, "User denied"),
        INVALID_PARAMS(5, "Invalid params"),
        UNSUPPORTED_PLATFORM(6, "Unsupported platform"),
        NO_PERMISSIONS(7, "No device permission"),
        INACTIVE_SCREEN(8, "Need user interaction"),
        ACCESS_DENIED(9, "Access denied");

        fun toJSON(): JSONObject = clientError(code, reason)
    }

    private fun clientError(code: Int, reason: String): JSONObject =
        JSONObject().put("error_type", "client_error")
            .put("error_data", JSONObject().put("error_code", code).put("error_reason", reason))

    fun fromThrowable(error: Throwable, methodName: String?, requestId: String?): JSONObject =
        Client.UNKNOWN_ERROR.toJSON().apply {
            getJSONObject("error_data").put("error_description", error.message ?: error.javaClass.simpleName)
            if (requestId != null) put("request_id", requestId)
        }

    fun a(error: Throwable, methodName: String?, requestId: String?): JSONObject = fromThrowable(error, methodName, requestId)

    /** The body of a refused web auth: the OAuth [error] code (e.g. "access_denied") with the answer's two texts. */
    fun createError(errorText: String?, error: String, description: String): JSONObject =
        JSONObject().put("error_type", "auth_error")
            .put("error_data", JSONObject().put("error", error).put("error_reason", errorText.orEmpty())
                .put("error_description", description))

    /**
     * The body for a failed API call made by the page: an API error answer keeps its code, and its message is the
     * page's own text for that code when [errors] gives one; anything else is an unknown client error.
     */
    fun toErrorJson(error: Throwable, errors: Map<String, String>?, methodName: String?): JSONObject {
        if (error !is VKApiExecutionException) return fromThrowable(error, methodName, null)
        val data = JSONObject().put("error_code", error.code)
            .put("error_msg", errors?.get(error.code.toString()) ?: error.message ?: "")
        if (methodName != null) data.put("method", methodName)
        return JSONObject().put("error_type", "api_error").put("error_data", data)
    }
}
