package app.error4

import com.google.gson.annotations.SerializedName as b_2

/**
 * Base type for mapped errors. Both code and message are non-null.
 */
abstract class ErrorInfo(
    @field:b_2("code")
    val code: String,
    @field:b_2("message")
    val message: String,
)
