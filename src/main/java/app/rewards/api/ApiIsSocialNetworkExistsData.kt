package app.rewards.api

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName as b_2

/**
 * phone is nullable independently of isExists, whatever that flag says.
 */
internal data class ApiIsSocialNetworkExistsData(
    @b_2("isExists")
    val isExists: Boolean?,
    @b_2("phone")
    val phone: ApiPhone?
) {

    override fun toString(): String {
        return "ApiIsSocialNetworkExistsData(isExists=$isExists, phone=$phone)"
    }
}
