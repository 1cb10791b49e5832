/*
 * Holds five nullable strings, with no defaults, carried in GooglePayRequest's sms property.
 */
package com.ss.halykepay.data.model

data class GooglePaySms(
    val ID: String?,
    val phone: String?,
    val externalID: String?,
    val metaInfo: String?,
    val expirationDate: String?
)
