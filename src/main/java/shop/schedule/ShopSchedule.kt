/*
 * Read-only holder pairing a shop number with its formatted work time, index, two flags, optional
 * condition and WorkDay list.
 */
package shop.schedule

import app.models.WorkDay
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition

class ShopSchedule(
    val shopNumber: String,
    val workTimeFormatted: String,
    val index: Int,
    val flagged: Boolean,
    val condition: ShopCondition?,
    val available: Boolean,
    val weekSchedule: List<WorkDay>,
)
