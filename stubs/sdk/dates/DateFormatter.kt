// Stands in for the VK kit's date formatter (dates.DateFormatter, not in the tree): a time in seconds since the epoch
// as the device's date with the year.
package dates

import android.content.Context
import android.text.format.DateUtils

object DateFormatter {
    fun formatDate(context: Context, timeSeconds: Int): String =
        DateUtils.formatDateTime(context, timeSeconds * 1000L, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
}
