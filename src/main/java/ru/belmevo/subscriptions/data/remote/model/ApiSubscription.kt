/*
 * Gson model for one subscription in the API payload. Every field is nullable and defaults to
 * null, so a missing key stays null, and the enum annotations give the wire spellings: uppercase
 * for ident types, lowercase for status.
 */
package ru.belmevo.subscriptions.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiSubscription(
    @SerializedName(value = "communicationIdentType")
    val communicationIdentType: IdentType? = null,
    @SerializedName(value = "communicationIdentValue")
    val communicationIdentValue: String? = null,
    @SerializedName(value = "communicationChannel")
    val communicationChannel: String? = null,
    @SerializedName(value = "status")
    val status: Status? = null,
) {
    enum class IdentType {
        @SerializedName(value = "PHONE")
        PHONE,

        @SerializedName(value = "CONFIRMED_EMAIL")
        CONFIRMED_EMAIL,

        @SerializedName(value = "MOBILEAPP_TOKEN")
        MOBILEAPP_TOKEN
    }

    enum class Status {
        /**
         * The status spellings are lowercase on the wire, unlike the ident type values above.
         */
        @SerializedName(value = "subscribed")
        SUBSCRIBED,

        @SerializedName(value = "unsubscribed")
        UNSUBSCRIBED
    }
}
