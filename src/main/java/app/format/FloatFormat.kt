/*
 * Formats floats with one decimal digit, always with a dot as separator, either keeping a trailing
 * ".0" or dropping it.
 */
package app.format

import units.DpConverter

object FloatFormat {
    @JvmStatic
    fun formatOneDecimalComma(value: Float): String {
        val rounded = DpConverter.round(value * 10)
        // String.format uses the default locale, which may write a comma as the decimal separator,
        // hence the replace.
        return String.format("%.1f", rounded / 10.0f)
            .replace(',', '.')
    }

    @JvmStatic
    fun formatOneDecimalTrimmed(value: Float): String {
        val formatted = String.format("%.1f", value).replace(',', '.')
        // With one decimal, a trailing '0' means ".0", so the last two characters are cut: 2.0
        // becomes "2" while 2.5 stays "2.5".
        return if (formatted.last() == '0') {
            formatted.substring(0, formatted.length - 2)
        } else {
            formatted
        }
    }
}
