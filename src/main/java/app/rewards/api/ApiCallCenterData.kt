package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Callers that omit phone get the fixed default; null remains allowed.
 */
data class ApiCallCenterData(
    @b_2("phone")
    val phone: String? = "80000000000"
)
