/*
 * Holds the Google Pay settings used to build wallet requests: the environment picked from the
 * build type, the country and currency codes, the accepted card networks and authentication
 * methods, and the gateway tokenization parameters.
 */
package com.ss.halykepay.utils

import com.google.android.gms.wallet.WalletConstants
import com.ss.halykepay.data.BUILD_TYPE
import com.ss.halykepay.data.BuildType

internal object Constants {

    /**
     * This is a getter, so it reads BUILD_TYPE on every access; only DEBUG uses the test wallet,
     * while PROD and PREPROD both use production.
     */
    val PAYMENTS_ENVIRONMENT: Int
        get() = when (BUILD_TYPE) {
            BuildType.DEBUG -> WalletConstants.ENVIRONMENT_TEST
            BuildType.PROD, BuildType.PREPROD -> WalletConstants.ENVIRONMENT_PRODUCTION
        }

    const val COUNTRY_CODE = "KZ"
    const val CURRENCY_CODE = "KZT"

    /**
     * These values are turned into a JSON array as Google Pay's allowedCardNetworks.
     */
    val SUPPORTED_NETWORKS = listOf(
        "MASTERCARD",
        "VISA"
    )

    val SUPPORTED_METHODS = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

    /**
     * The name of the payment processor/gateway.
     */
    private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "halykbank"

    /**
     * Custom parameters required by the processor/gateway.
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "halykbank",
        "gatewayMerchantId" to "halykbank"
    )
}
