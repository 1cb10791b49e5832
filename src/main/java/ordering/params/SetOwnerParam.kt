/*
 * Gson-mapped parameter object setting the owner's fio and email, both required, with an optional
 * private verificationToken.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class SetOwnerParam(
    @SerializedName("fio")
    val fio: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("verificationToken")
    private val verificationToken: String?
)
