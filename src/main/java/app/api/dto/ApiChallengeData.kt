/*
 * Wraps a nullable challenge that Gson reads from the "challenge" key.
 */
package app.api.dto

import app.api.model2.ApiChallenge
import com.google.gson.annotations.SerializedName

data class ApiChallengeData(
    @SerializedName("challenge") val challenge: ApiChallenge?
)
