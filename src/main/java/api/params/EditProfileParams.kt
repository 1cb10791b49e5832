package api.params

import pe.SerializedName

/**
 * Request body with one nullable email field, sent under the "email" key.
 */
data class EditProfileParams(
    @SerializedName("email") val email: String?
)
