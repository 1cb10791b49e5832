/*
 * Pairs card details with a card network, both required non-null strings.
 */
package com.ss.halykepay.data.model

data class Info(
    val cardDetails: String,
    val cardNetwork: String
)
