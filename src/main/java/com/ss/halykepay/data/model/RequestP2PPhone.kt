/*
 * Pairs a phone P2P order with its card, and both accept null.
 */
package com.ss.halykepay.data.model

data class RequestP2PPhone(
    val order: P2PPhoneOrder?,
    val card: P2PPhoneCard?,
)
