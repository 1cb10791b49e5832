/*
 * Holds two flags: account verified and cardholder authenticated.
 */
package com.ss.halykepay.data.model

data class AssuranceDetails(
    val accountVerified: Boolean,
    val cardHolderAuthenticated: Boolean
)
