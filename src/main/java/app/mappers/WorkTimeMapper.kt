/*
 * Maps one API schedule day to a WorkDay: a missing day number becomes 0, a missing name becomes
 * empty, and missing work time stays null.
 */
package app.mappers

import app.bribelia.api.WeekSchedule
import app.models.WorkDay
import app.models.WorkTime

class WorkTimeMapper {

    fun toWorkTime(apiWeekSchedule: WeekSchedule?): WorkDay = WorkDay(
        apiWeekSchedule?.dayNumber ?: 0,
        apiWeekSchedule?.dayName.orEmpty(),
        apiWeekSchedule?.workTime?.let { workTime ->
            WorkTime(
                workTime.workStartTime.orEmpty(),
                workTime.workEndTime.orEmpty()
            )
        }
    )
}
