/*
 * Gives the wire names of verification operations, written by Gson as lower-case snake_case
 * strings.
 */
package ru.belmevo.verification.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiOperation {
    @SerializedName("search_account")
    SEARCH_ACCOUNT,

    @SerializedName("change_phone")
    CHANGE_PHONE,

    @SerializedName("social_network_registration")
    SOCIAL_NETWORK_REGISTRATION
}
