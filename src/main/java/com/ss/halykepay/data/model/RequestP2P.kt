/*
 * Pairs a P2P order with its card, and both may be null.
 */
package com.ss.halykepay.data.model

data class RequestP2P(
    val order: P2POrder?,
    val card: P2PCard?,
)
