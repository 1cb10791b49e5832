/*
 * Formats an Int with digits grouped by threes and a space as separator, so 1234567 becomes "1 234
 * 567", whatever grouping character the default locale uses.
 */
package text.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatInt(value: Int): String {
    val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
        patternSeparator = ' '
    }
    return DecimalFormat("###,###", symbols).apply {
        roundingMode = RoundingMode.CEILING
    }.format(value)
}
