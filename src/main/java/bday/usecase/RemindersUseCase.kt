/*
 * Returns the reminder notifications from the reminders source as they are, with no filtering or
 * sorting; InstanceHolder is unused.
 */
package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayRemindersSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class RemindersUseCase(
    private val repository: BDayRemindersSource
) : UseCaseUnary<InstanceHolder, List<bday2.BdayNotification>>() {
    override suspend fun execute(params: InstanceHolder): List<bday2.BdayNotification> = repository.getReminders()
}
