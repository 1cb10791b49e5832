/*
 * Carries the call center phone number read from the "phone" JSON field.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

data class ApiCallCenterData(
    @SerializedName("phone")
    val phone: String? = "80000000000"
)
