package mapper

import app.api.model2.ChallengeDay
import ru.belmevo.tracker.data.model.DayByDayGroup
import ru.belmevo.tracker.data.model.GalveTraItem

/** Maps the tracker's bonus history days (v2/tracker/bonusHistory) to the history's items. */
class BonusMapper {

    /** A day without a date has no place in the history: it maps to null. */
    fun ChallengeDay.mapToData(): GalveTraItem? = date?.let { day ->
        GalveTraItem(
            date = day,
            summa = sum ?: 0,
            title = title,
            description = description,
            image = image.orEmpty(),
            dayByDayGroup = dayByDayGroup?.let { DayByDayGroup(it.isFirst ?: false, it.isLast ?: false) },
            steps = steps ?: 0,
            targetSteps = targetSteps ?: 0,
        )
    }
}
