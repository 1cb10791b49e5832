/*
 * Turns an amount in minor units into a two-decimal string, e.g. 12345 → "123.45".
 */
package com.ss.halykepay.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Long.centsToString() =
    BigDecimal(this)
        .divide(PaymentsUtil.CENTS)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString()
