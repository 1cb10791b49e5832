/*
 * Adds a TaskViewModel extension that reports a task click by running the use case in the view
 * model's coroutine scope, so the call returns at once.
 */
package ru.belmevo.game.presentation.task

import androidx.lifecycle.viewModelScope
import gametask.TaskViewModel
import kotlinx.coroutines.launch
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.domain.TrackClickToTaskEventUseCase

fun TaskViewModel.trackClickToTaskEvent(
    task: Task
) {
    viewModelScope.launch {
        trackClickToTaskEventUseCase.execute(
            TrackClickToTaskEventUseCase.Params(task)
        )
    }
}
