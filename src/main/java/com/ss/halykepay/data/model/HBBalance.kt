/*
 * Holds an amount paired with a currency code string; either may be null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HBBalance(
    val curr: String?,
    val amount: Double?
)
