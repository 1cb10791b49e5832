/*
 * Formats integers with the Russian locale's grouping, for example 1234567 as "1 234 567".
 */
package app.format

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object RuIntegerFormat {
    @JvmStatic
    fun formatIntegerRu(value: Int): String {
        return (NumberFormat.getInstance(Locale("ru", "RU")) as DecimalFormat).format(value)
    }
}
