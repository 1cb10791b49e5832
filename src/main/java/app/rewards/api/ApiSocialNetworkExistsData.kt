/*
 * Gson-read reply: isExists flag and a phone, each null when omitted.
 */
package app.rewards.api

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName

data class ApiSocialNetworkExistsData(
    @SerializedName("isExists") val isExists: Boolean?,
    @SerializedName("phone") val phone: ApiPhone?
)
