package app.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * email is nullable, so constructing these params without an address is allowed.
 */
data class EditProfileParams(
    @b_2("email")
    val email: String?,
)
