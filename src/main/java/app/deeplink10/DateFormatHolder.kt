/*
 * Holds a day-and-month-name formatter, built once for the default locale.
 */
package app.deeplink10

import android.content.Context
import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormatHolder(val context: Context) {

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())
}
