/*
 * Holds card expiry year and month as strings plus PIN attempt counters, all nullable; @Keep stops
 * shrinking from removing or renaming it.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class ExpirationDates(
        val expYear: String?,
        val expMonth: String?,
        val maxPinAttempts: Int?,
        val pinAttempts: Int?
)
