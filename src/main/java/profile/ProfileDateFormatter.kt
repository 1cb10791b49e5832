/*
 * Formats profile dates. A single LocalDate is formatted through fixed numeric patterns, and a
 * start/end pair becomes one of three resource strings, chosen by which ends are present. Every
 * formatter takes the default locale at the moment this object is built.
 */
package profile

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class ProfileDateFormatter(
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Used for both ends of the range text. The year is cut to its last two digits.
     */
    val shortFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy", Locale.getDefault())

    val fullFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    val dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d", Locale.getDefault())

    /**
     * The pattern LLLL gives the standalone full month name in the default locale.
     */
    val monthFullFormatter: SimpleDateFormat = SimpleDateFormat("LLLL", Locale.getDefault())

    val monthShortFormatter: SimpleDateFormat = SimpleDateFormat("LLL", Locale.getDefault())

    fun formatDateRange(dateFrom: LocalDate?, dateTo: LocalDate?): String {
        // The order of the cases matters. Equal dates, or a start with no end, give the "from"
        // string. Two different dates give the range string. An end alone gives the "to" string.
        // Neither date gives an empty string. For example, a start with a null end yields the
        // "from" text with the start in dd.MM.yy form.
        return when {
            (dateFrom != null && dateFrom == dateTo) || (dateFrom != null && dateTo == null) -> {
                resourcesRepository.getString(R.string.promo_codes_date_from, formatShortDate(dateFrom))
            }
            dateFrom != null && dateTo != null -> {
                resourcesRepository.getString(
                    R.string.promo_codes_dates,
                    formatShortDate(dateFrom),
                    formatShortDate(dateTo)
                )
            }
            dateFrom == null && dateTo != null -> {
                resourcesRepository.getString(R.string.promo_codes_date_to, formatShortDate(dateTo))
            }
            else -> ""
        }
    }

    fun formatShortDate(date: LocalDate): String = shortFormatter.format(date)

    fun formatFullDate(date: LocalDate): String = fullFormatter.format(date)
}
