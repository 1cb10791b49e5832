package ru.belmevo.bday.presentation.task

import app.bday2.TaskViewModel
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase

/**
 * Suspends, so it must be called from a coroutine.
 */
internal suspend fun TaskViewModel.trackClickToTaskEvent(task: Task) {
    trackClickUseCase.execute(TrackClickToTaskEventUseCase.Params(task))
}
