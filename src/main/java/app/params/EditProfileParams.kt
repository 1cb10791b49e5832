/*
 * Holds a nullable email, serialized by Gson under the key email.
 */
package app.params

import com.google.gson.annotations.SerializedName

data class EditProfileParams(
    @SerializedName("email")
    val email: String?,
)
