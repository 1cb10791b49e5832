package app.formatters

import app.locale.LocaleInitializer
import java.time.format.DateTimeFormatter

/**
 * @param localeManager источник текущей локали
 */
class TimeFormatter(localeManager: LocaleInitializer) {

    /**
     * Форматтер для отображения дат инвентаризации.
     */
    val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm d MMMM", localeManager.currentLocale)
}
