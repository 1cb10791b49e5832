package app.egc

import api.models.ApiPhone

/**
 * Email and phone are both declared non-nullable, so both are required.
 */
data class ApiEgcReceiver(
    @pe.b_2("email")
    val email: String,
    @pe.b_2("phone")
    val phone: ApiPhone,
)
