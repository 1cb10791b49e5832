/*
 * Plain holder of one day's index, name and optional work time.
 */
package app.models

class WorkDay(
    val dayIndex: Int,
    val dayName: String,
    val workTime: WorkTime?
)
