package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Memberiarkan detail kartu untuk penerima.
 */
data class CardIDReceiver(
    val save: Boolean = false,
    val cardCred: String? = null,
    val cardNumber: String? = null,
    val transferType: String? = "TYPECARDID"
) : Serializable
