package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName as b_2

data class TerminalDetailsResponseBody(
    @b_2("id") val id: String,
    val terminalId: String,
    val singleMessageScheme: Boolean,
    val shop: Shop,
) {
    /**
     * isCreditEnabled and tokenExpireInSeconds are nullable, so callers must handle them being
     * absent.
     */
    data class Shop(
        @b_2("id") val shopId: String,
        @b_2("name") val shopName: String,
        @b_2("url") val shopUrl: String,
        @b_2("merchant") val merchant: Merchant,
        val isCreditEnabled: Boolean?,
        val tokenExpireInSeconds: Long?
    ) {
        /**
         * descriptor is the only nullable Merchant field; every other value must be present.
         */
        data class Merchant(
            @b_2("id") val merchantId: String,
            val tradeName: String,
            val companyName: String,
            val descriptor: String?,
            @b_2("phone") val merchantPhone: String,
            @b_2("merchantContacts") val merchantContacts: MerchantContacts
        ) {
            data class MerchantContacts(
                @b_2("name") val merchantEmail: String,
            )
        }
    }
}
