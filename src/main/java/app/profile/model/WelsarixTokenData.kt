/*
 * Gson-mapped payload carrying an invitation code; phone defaults to empty and type to 1.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class WelsarixTokenData(
    @SerializedName("invitationCode") val invitationCode: String,
    @SerializedName("mobilePhone") val mobilePhone: String = "",
    @SerializedName("type") val type: Int = 1
)
