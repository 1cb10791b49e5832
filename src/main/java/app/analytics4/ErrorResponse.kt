/*
 * Gson maps an error body here; status reads 0 when absent, while code and message stay private.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

internal class ErrorResponse {
    @SerializedName("status")
    val status: Int = 0

    @SerializedName("code")
    private val code: String? = null

    @SerializedName("message")
    private val message: String? = null
}
