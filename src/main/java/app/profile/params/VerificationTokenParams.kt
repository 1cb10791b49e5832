/*
 * Gson request body wrapping one required token string under the token key.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class VerificationTokenParams(
    @SerializedName("token")
    val token: String
)
