/*
 * Builds three date patterns once per instance, using the locale that is default at construction.
 * The only method, format2, prints day, full month name and year.
 */
package bday

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class BdayDateFormatter(
    private val context: Context
) {

    val dateFormat = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault())

    val dateTimeFormat = DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm", Locale.getDefault())

    val dayMonthFormat = DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())

    fun format2(date: LocalDate) = dateFormat.format(date)

}
