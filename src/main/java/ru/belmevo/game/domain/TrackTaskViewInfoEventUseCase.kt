/*
 * Reports that a task's info was viewed. It builds a TaskViewInfoEvent from the task and the
 * current progress, then dispatches it through the view-action batch.
 */
package ru.belmevo.game.domain

import app.analytics6.ViewActionBatch
import app.analytics.events4.TaskViewInfoEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper
import ru.belmevo.game.data.model.Task

class TrackTaskViewInfoEventUseCase(
    private val analyticTracker: ViewActionBatch,
    private val norvabexGameProgressHelper: NorvabexGameProgressHelper
): UseCaseUnary<TrackTaskViewInfoEventUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Progress comes from the helper at dispatch time, so two calls for the same task can
        // carry different progress values.
        analyticTracker.dispatch(
            TaskViewInfoEvent(
                task = params.task,
                progress = norvabexGameProgressHelper.getProgress()
            )
        )
    }

    data class Params(
        val task: Task
    )
}
