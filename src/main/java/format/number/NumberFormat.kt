/*
 * Formats numbers with a dot as the decimal separator and a space for grouping, so 1234567L
 * becomes "1 234 567".
 */
package format.number

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun createFormatSymbols() = DecimalFormatSymbols(Locale.getDefault()).apply {
    decimalSeparator = '.'
    groupingSeparator = ' '
    patternSeparator = ' '
}

fun Long.formatLong(): String {
    val formatter = DecimalFormat("###,###.#", createFormatSymbols())
    formatter.roundingMode = RoundingMode.CEILING
    return formatter.format(this)
}

fun Float.formatFloat(): String {
    val formatter = DecimalFormat("###,###.#", createFormatSymbols())
    // Floats are truncated to at most one decimal place, so 1234.56f formats as "1 234.5" rather
    // than rounding up.
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}
