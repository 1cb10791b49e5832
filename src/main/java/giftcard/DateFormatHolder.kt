/*
 * Holds a two-digit day, two-digit month, four-digit year formatter built with the default locale.
 */
package giftcard

import java.time.format.DateTimeFormatter
import java.util.Locale

class DateFormatHolder {

    val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())
}
