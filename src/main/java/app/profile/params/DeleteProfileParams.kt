/*
 * Gson payload with name, phone and email; lastName may be null.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class DeleteProfileParams(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("lastName") val lastName: String?,
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("email") val email: String
)
