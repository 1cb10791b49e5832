/*
 * Gson-mapped model of a terminal-details reply, nested as terminal, then shop, then merchant,
 * then merchant contacts. Properties with @SerializedName take their value from the quoted JSON
 * key, so a Kotlin name can differ from the key, while unannotated ones match their own property
 * name.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class TerminalDetailsResponseBody(
    @SerializedName("id") val id: String,
    val terminalId: String,
    val singleMessageScheme: Boolean,
    val shop: Shop,
) {
    /**
     * isCreditEnabled and tokenExpireInSeconds are the only nullable shop fields, so callers must
     * handle their absence.
     */
    data class Shop(
        @SerializedName("id") val shopId: String,
        @SerializedName("name") val shopName: String,
        @SerializedName("url") val shopUrl: String,
        @SerializedName("merchant") val merchant: Merchant,
        val isCreditEnabled: Boolean?,
        val tokenExpireInSeconds: Long?
    ) {
        /**
         * descriptor is the only nullable merchant field.
         */
        data class Merchant(
            @SerializedName("id") val merchantId: String,
            val tradeName: String,
            val companyName: String,
            val descriptor: String?,
            @SerializedName("phone") val merchantPhone: String,
            @SerializedName("merchantContacts") val merchantContacts: MerchantContacts
        ) {
            /**
             * merchantEmail is read from the JSON key "name", not from an email key.
             */
            data class MerchantContacts(
                @SerializedName("name") val merchantEmail: String,
            )
        }
    }
}
