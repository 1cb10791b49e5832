package app.rewards.api

import api.model.Token
import com.google.gson.annotations.SerializedName as b_2

/**
 * Plain class without equals, so instances compare by reference.
 */
class ApiTokenData(
    @b_2("token")
    val token: Token?
) {
}
