/*
 * Identifies a receiver by nullable phone, iin and transferType strings.
 */
package com.ss.halykepay.data.model

data class P2PPhoneReceiver(
    val phone: String?,
    val iin: String?,
    val transferType: String?
)
