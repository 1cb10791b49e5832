package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * equals is not overridden, so two instances compare by reference.
 */
class ApiUserGateTokenData {
    @b_2("userGateToken")
    val userGateToken: String? = ""
}
