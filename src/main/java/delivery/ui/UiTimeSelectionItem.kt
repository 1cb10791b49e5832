package delivery.ui

import java.time.LocalDate

/**
 * Объект с информацией о времени доставки
 * [receivingDateFrom] Дата начала интервала доставки
 * [receivingDateTo] Дата окончания интервала доставки
 * [receivingTimeSlot] Время доставки
 * [receivingTimeSlotId] id таймслота
 */
data class UiTimeSelectionItem(
    val title: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val priceFormatted: String,

    // id точки получения
    val obtainPointId: String,

    // см. коммент KDoc выше
    val receivingDateFrom: LocalDate?,
    val receivingDateTo: LocalDate?,
    val receivingTimeSlot: String?,

    val receivingTimeSlotId: Int?,

    // id варианта получения
    val deliveryServiceLevelId: Int
)
