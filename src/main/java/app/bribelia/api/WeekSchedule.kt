package app.bribelia.api

/**
 * All three fields are nullable, so a day may lack times.
 */
class WeekSchedule(
    @pe.b_2("dayNumber") val dayNumber: Int?,
    @pe.b_2("dayName") val dayName: String?,
    @pe.b_2("workTime") val workTime: WorkTime?,
)
