/*
 * Gson data holder with non-null email and ApiPhone fields under the keys email and phone.
 */
package app.egc

import api.models.ApiPhone

data class ApiEgcReceiver(
    @com.google.gson.annotations.SerializedName("email")
    val email: String,
    @com.google.gson.annotations.SerializedName("phone")
    val phone: ApiPhone,
)
