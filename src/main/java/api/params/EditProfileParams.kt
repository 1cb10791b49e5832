/*
 * Gson request body carrying a nullable email for a profile edit.
 */
package api.params

import com.google.gson.annotations.SerializedName

data class EditProfileParams(
    @SerializedName("email") val email: String?
)
