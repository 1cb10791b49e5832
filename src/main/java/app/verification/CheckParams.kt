/*
 * Gson request body pairing a request id with the code to be checked.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class CheckParams(
    @SerializedName("requestId") val requestId: String,
    @SerializedName("code") val code: String
)
