package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Memberiarkan data kartu pengirim dan penerima.
 */
data class CardId(
    val sender: CardIDSender? = null,
    val receiver: CardIDReceiver? = null
) : Serializable
