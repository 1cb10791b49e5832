/*
 * Holds a card expiry as nullable month and year strings.
 */
package com.ss.halykepay.data.model

data class P2PPhoneExpire(
    val month: String?,
    val year: String?
)
