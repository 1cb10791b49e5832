/*
 * Holds sender card fields, all nullable except save, which defaults to false; the expiry nests a
 * P2PPhoneExpire.
 */
package com.ss.halykepay.data.model

data class P2PPhoneSender(
    val save: Boolean = false,
    val address: String?,
    val cvc: String?,
    val id: String?,
    val expire: P2PPhoneExpire?,
    val name: String?,
    val cardCred: String?,

    val transferType: String?
)
