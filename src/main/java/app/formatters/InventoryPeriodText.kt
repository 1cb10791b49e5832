package app.formatters

import java.time.LocalDateTime
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * Отображение периода время проведения инвентаризации.
 *
 * @param resources Прокси для получения строкового ресурса
 * @param dateFormatter Форматтер даты и времени
 */
class InventoryPeriodText(
    private val resources: ResourcesRepository,
    private val dateFormatter: TimeFormatter,
) {

    /**
     * Описание проведения инвентаризации с указанием периода.
     *
     * @param from Дата начала
     * @param to Дата окончания
     */
    fun describePeriod(from: LocalDateTime?, to: LocalDateTime?) = buildString {
        append(resources.getString(R.string.shop_inventory_text))
        // Each bound is optional: a null bound drops its label and date, so two nulls yield only
        // the base text.
        if (from != null) {
            append(" ")
            append(resources.getString(R.string.shop_inventory_from))
            append(" ")
            // Both dates use the locale-aware pattern "HH:mm d MMMM", e.g. 14:30 5 March.
            dateFormatter.formatter.format(from).also(this::append)
        }
        if (to != null) {
            append(" ")
            append(resources.getString(R.string.shop_inventory_to))
            append(" ")
            dateFormatter.formatter.format(to).also(this::append)
        }
    }
}
