/*
 * Holds an email address and its confirmation flag, both nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ApiEmail(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("isConfirmed")
    var isConfirmed: Boolean? = null
)
