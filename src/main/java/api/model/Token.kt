package api.model

import com.google.gson.annotations.SerializedName as b_2

data class Token(

    @b_2("accessToken")
    val accessToken: String?,

    @b_2("refreshToken")
    val refreshToken: String?,

    @b_2("expiresIn")
    val expiresIn: Long?,
) {
    /**
     * Labels itself ApiToken and prints all three fields in constructor order.
     */
    override fun toString(): String =
        "ApiToken(accessToken=$accessToken, refreshToken=$refreshToken, expiresIn=$expiresIn)"
}
