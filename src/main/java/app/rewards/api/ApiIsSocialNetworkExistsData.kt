/*
 * Holds, for this module only, whether a social network account exists and its phone, each
 * nullable and read by its JSON key.
 */
package app.rewards.api

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName

internal data class ApiIsSocialNetworkExistsData(
    @SerializedName("isExists")
    val isExists: Boolean?,
    @SerializedName("phone")
    val phone: ApiPhone?
) {

    override fun toString(): String {
        return "ApiIsSocialNetworkExistsData(isExists=$isExists, phone=$phone)"
    }
}
