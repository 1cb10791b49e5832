/*
 * Abstract base for error results, holding a code and a message serialized by Gson under those
 * names.
 */
package app.error4

import com.google.gson.annotations.SerializedName

abstract class ErrorInfo(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("message")
    val message: String,
)
