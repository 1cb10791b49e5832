/*
 * Holds one limit record. Every field is nullable and has no default, so each must be passed
 * explicitly, even when it is null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class Limit (
    val currencyLimit: String?,
    val currentAmount: Double?,
    val currentNumber: Int?,
    val endPeriod: String?,
    val limita: String?,
    val limitPeriod: Int?,
    val maxAmount: Int?,
    val maxNumber: Int?
)
