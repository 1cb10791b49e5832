package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Memberiarkan detail pemindaian untuk pengirim.
 */
data class CardIDSender(
    val save: Boolean = false,
    val cardCred: String? = null,
    val cardNumber: String? = null,
    val cardHolder: String? = null,
    val transferType: String = "TYPECARDID"
) : Serializable
