/*
 * Gson data for a token, defaulting to the literal "token" when omitted.
 */
package api.verification

import com.google.gson.annotations.SerializedName

data class ApiCheckData(
    @SerializedName("token")
    val token: String? = "token"
)
