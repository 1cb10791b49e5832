/*
 * Gson model of the user's profile with its currency; blocked is a non-null Boolean, so a response
 * that omits it reads as false.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiProfile(
    @SerializedName("isParticipating")
    val isParticipating: Boolean?,
    @SerializedName("showOnboarding")
    val showOnboarding: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("currency")
    val currency: ApiCurrency?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("blocked")
    val blocked: Boolean = false
)
