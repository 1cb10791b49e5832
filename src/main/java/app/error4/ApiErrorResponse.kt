package app.error4

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body read from a failed response. Every field is nullable because the body may omit it.
 */
data class ApiErrorResponse(
    @field:b_2("error")
    val error: Data?,
) {
    data class Data(
        @field:b_2("code")
        val code: String?,
        @field:b_2("message")
        val message: String?
    )
}
