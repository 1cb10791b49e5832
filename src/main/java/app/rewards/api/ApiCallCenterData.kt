package app.rewards.api

import pe.b_2

/**
 * Callers that omit phone get the fixed default; null remains allowed.
 */
internal data class ApiCallCenterData(
    @b_2("phone")
    val phone: String? = "80000000000"
)
