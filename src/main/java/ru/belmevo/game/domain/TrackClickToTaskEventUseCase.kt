/*
 * Reports a click on a task to analytics. It wraps the clicked task and the current game progress
 * from the progress helper in a ClickToTaskEvent, then dispatches it through the view-action
 * batch.
 */
package ru.belmevo.game.domain

import app.analytics6.ViewActionBatch
import app.analytics.events4.ClickToTaskEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.analytic.domain.NorvabexGameProgressHelper
import ru.belmevo.game.data.model.Task

class TrackClickToTaskEventUseCase(
    private val analyticTracker: ViewActionBatch,
    private val norvabexGameProgressHelper: NorvabexGameProgressHelper
): UseCaseUnary<TrackClickToTaskEventUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // Progress is fetched when execute runs, so it reflects the state at dispatch time, not
        // when Params was built.
        analyticTracker.dispatch(
            ClickToTaskEvent(
                task = params.task,
                progress = norvabexGameProgressHelper.getProgress()
            )
        )
    }

    data class Params(
        val task: Task
    )
}
