package ru.belmevo.bday.presentation.task

import androidx.lifecycle.viewModelScope
import app.bday2.TaskViewModel
import kotlinx.coroutines.launch
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase

/**
 * Reports the click in the view model's scope, so the task's button can call it.
 */
internal fun TaskViewModel.trackClickToTaskEvent(task: Task) {
    viewModelScope.launch { trackClickUseCase.execute(TrackClickToTaskEventUseCase.Params(task)) }
}
