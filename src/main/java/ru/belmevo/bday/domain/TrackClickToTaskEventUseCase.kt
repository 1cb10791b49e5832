/*
 * Reports a task click: reads the current progress from the helper and dispatches a
 * ClickToTaskEvent pairing the task with it.
 */
package ru.belmevo.bday.domain

import app.analytics6.ViewActionBatch
import app.game.analytics.ClickToTaskEvent
import ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper
import ru.belmevo.bday.data.model.Task
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class TrackClickToTaskEventUseCase(
    private val analyticTracker: ViewActionBatch,
    private val norvabexBdayProgressHelper: NorvabexBdayProgressHelper
) : UseCaseUnary<TrackClickToTaskEventUseCase.Params, Unit>() {
    override suspend fun execute(params: Params) {
        // Inside run the progress is `this`, so it becomes the event's second argument.
        norvabexBdayProgressHelper.getProgress().run {
            analyticTracker.dispatch(ClickToTaskEvent(params.task, this))
        }
    }

    data class Params(val task: Task)
}
