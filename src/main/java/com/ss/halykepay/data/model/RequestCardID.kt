/*
 * Pairs a card-ID order with its card, and neither may be null.
 */
package com.ss.halykepay.data.model

data class RequestCardID(
    val order: CardIDOrder,
    val card: CardId,
)
