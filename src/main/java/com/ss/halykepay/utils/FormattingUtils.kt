/*
 * Formats an amount with spaces between thousands and at most two decimals, and drops trailing
 * zeros.
 */
package com.ss.halykepay.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatAmount(): String{
    val formatSymbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }
    val decimalFormat = DecimalFormat("###,###,##0.00", formatSymbols).format(this)

    // E.g. 1234.5 → "1 234.50" → "1 234.5", and 1000.0 → "1 000.00" → "1 000".
    return (when {
        decimalFormat.endsWith(".00") -> decimalFormat.substringBefore(".")
        decimalFormat.endsWith("0") -> decimalFormat.substring(0, decimalFormat.length - 1)
        else -> decimalFormat
    })
}
