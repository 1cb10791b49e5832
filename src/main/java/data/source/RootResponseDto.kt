/*
 * Holds the payload Gson reads from the JSON key "response", or null.
 */
package data.source

data class RootResponseDto<T>(
    @com.google.gson.annotations.SerializedName("response")
    val response: T?
)
