package app.api.dto

import app.api.model2.ApiChallenge
import com.google.gson.annotations.SerializedName as b_2

/**
 * The field is nullable, so a missing "challenge" key yields null.
 */
data class ApiChallengeData(
    @b_2("challenge") val challenge: ApiChallenge?
)
