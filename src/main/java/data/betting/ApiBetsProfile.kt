/*
 * Gson model with one required flag for showing betting onboarding.
 */
package data.betting

import com.google.gson.annotations.SerializedName

data class ApiBetsProfile(
    @SerializedName("showOnboarding")
    val showOnboarding: Boolean
)
