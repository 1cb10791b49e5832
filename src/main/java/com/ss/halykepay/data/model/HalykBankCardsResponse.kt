/*
 * Describes one card entry with an alias, CardInfo, a Limit list and a hidden flag.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * isHidden defaults to false when omitted and is the only non-null field.
 */
@Keep
data class HalykBankCardsResponse(
    val aliasName: String?,
    val isHidden: Boolean = false,
    val systemAttributeId: String?,
    val cardInfo: CardInfo?,
    val limit: List<Limit>?,
    val waitings: String?
)
