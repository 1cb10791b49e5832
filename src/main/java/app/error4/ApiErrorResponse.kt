/*
 * Gson model of an error body whose top-level "error" object carries a code and a message, each of
 * which may be null.
 */
package app.error4

import com.google.gson.annotations.SerializedName

data class ApiErrorResponse(
    @field:SerializedName("error")
    val error: Data?,
) {
    data class Data(
        @field:SerializedName("code")
        val code: String?,
        @field:SerializedName("message")
        val message: String?
    )
}
