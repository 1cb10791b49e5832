/*
 * Gson-mapped holder for one nullable userGateToken string, built with no constructor parameters.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

class ApiUserGateTokenData {
    @SerializedName("userGateToken")
    val userGateToken: String? = ""
}
