package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * A Homebank card of the signed-in Halyk ID user (inside HalykBankCardsResponse). currentBalance
 * comes as "<amount> <currency>".
 */
@Keep
data class CardInfo(
    val cardMask: String?,
    val cardType: String?,
    val currency: String?,
    val currentBalance: String?,
    val isVirtual: Boolean?,
    val iban: String?,
    val ownerId: String?
)
