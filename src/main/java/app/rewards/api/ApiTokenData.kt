/*
 * Gson-mapped wrapper holding one nullable Token under the key token.
 */
package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName

class ApiTokenData(
    @SerializedName("token")
    val token: Token?
) {
}
