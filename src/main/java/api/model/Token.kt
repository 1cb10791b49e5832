/*
 * Holds an access token, a refresh token and a Long expiresIn, each nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Token(

    @SerializedName("accessToken")
    val accessToken: String?,

    @SerializedName("refreshToken")
    val refreshToken: String?,

    @SerializedName("expiresIn")
    val expiresIn: Long?,
) {
    /**
     * Both token strings appear verbatim in the output.
     */
    override fun toString(): String =
        "ApiToken(accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn)"
}
