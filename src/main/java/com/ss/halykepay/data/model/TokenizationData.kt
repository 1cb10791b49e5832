/*
 * Pairs a token string with a type string as an immutable value holder.
 */
package com.ss.halykepay.data.model

data class TokenizationData(
    val token: String,
    val type: String
)
