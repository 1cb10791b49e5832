package com.ss.halykepay.data

const val META_SPAY_SERVICE_ID = "samsungPayServiceId"
const val KEY_AUTH_CONFIG = "auth_config"
const val KEY_INVOICE = "invoice"
const val QR_CODE_BASE_URL = "https://developer.homebank.kz/epay"
const val LAUNCH_HALYK_BANK_EPAY = "https://homebank.kz/installment/epay"
const val LAUNCH_HALYK_BANK_APPLICATION = "https://homebank.kz/cabinet/application"

/**
 * Process-wide and mutable. Each HalykEpaySDK instance overwrites it, and the getters below read
 * it on every access, so a change takes effect immediately.
 */
var BUILD_TYPE: BuildType = BuildType.DEBUG
/**
 * Process-wide and mutable like BUILD_TYPE: when set (a base address ending in "/"), the token and API calls go to
 * <base>oauth2/token and <base>api instead of BUILD_TYPE's hosts. Null (the default) keeps the hosts.
 */
var BASE_URL_OVERRIDE: String? = null
/**
 * Exhaustive when over BuildType: a new build type needs a branch in each of these getters.
 */
val PAYMENT_API_URL: String
    get() = BASE_URL_OVERRIDE?.let { it + "api" } ?: when (BUILD_TYPE) {
        BuildType.DEBUG -> DEBUG.PAYMENT_API_URL
        BuildType.PREPROD -> PREPROD.PAYMENT_API_URL
        BuildType.PROD -> PROD.PAYMENT_API_URL
    }
val TOKEN_API_URL: String
    get() = BASE_URL_OVERRIDE?.let { it + "oauth2/token" } ?: when (BUILD_TYPE) {
        BuildType.DEBUG -> DEBUG.TOKEN_API_URL
        BuildType.PREPROD -> PREPROD.TOKEN_API_URL
        BuildType.PROD -> PROD.TOKEN_API_URL
    }

val PUBLIC_RSA_KEY: String
    get() = when (BUILD_TYPE) {
        BuildType.DEBUG -> DEBUG.PUBLIC_RSA_KEY
        BuildType.PREPROD -> PREPROD.PUBLIC_RSA_KEY
        BuildType.PROD -> PROD.PUBLIC_RSA_KEY
    }

val HTTP_LOGGING: Boolean
    get() = when (BUILD_TYPE) {
        BuildType.DEBUG -> DEBUG.HTTP_LOGGING
        BuildType.PREPROD -> PREPROD.HTTP_LOGGING
        BuildType.PROD -> PROD.HTTP_LOGGING
    }
