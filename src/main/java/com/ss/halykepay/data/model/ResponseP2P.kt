/*
 * Holds one card-to-card transfer record: amount, fee, currency, sender and receiver card details,
 * references and terminal, all as plain immutable values.
 */
package com.ss.halykepay.data.model

/**
 * Every property is nullable with no default, so each must be supplied when constructed and
 * null-checked when read; generated equality compares all nineteen fields.
 */
data class ResponseP2P(
    val id: String?,
    val amount: Double?,
    val fee: Double?,
    val accountID: String?,
    val currency: String?,
    val email: String?,
    val description: String?,
    val reference: String?,
    val orderID: String?,
    val senderCardID: String?,
    val senderCardPAN: String?,
    val senderCardType: String?,
    val senderTransferType: String?,
    val receiverCardID: String?,
    val receiverCardPAN: String?,
    val receiverCardType: String?,
    val receiverTransferType: String?,
    val intReference: String?,
    val terminalID: String?
)
