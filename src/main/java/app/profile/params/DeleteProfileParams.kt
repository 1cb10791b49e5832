package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * lastName is the only nullable field. Name, phone and email are required.
 */
data class DeleteProfileParams(
    @field:b_2("name") val name: String,
    @field:b_2("lastName") val lastName: String?,
    @field:b_2("phone") val phone: String,
    @field:b_2("email") val email: String
)
