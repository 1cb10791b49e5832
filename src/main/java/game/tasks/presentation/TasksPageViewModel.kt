/*
 * Keeps one tasks page's state: loadTasks pipes the use case's flow into tasksResult, and a task
 * click records its time before the click is reported in viewModelScope.
 */
package game.tasks.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.result.Result2
import usecase.GetTasksUseCase
import livedata.MutableLiveEvent
import java.time.OffsetDateTime
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.domain.TrackClickToTaskEventUseCase

class TasksPageViewModel(
    val getTasksUseCase: GetTasksUseCase,
    val trackClickToTaskEventUseCase: TrackClickToTaskEventUseCase
) : BaseViewModel() {
    val tasksResult = MutableLiveData<Result2<List<Task>>>()
    /**
     * This is the same object as tasksResult, not a read-only view of it.
     */
    val tasksResultLive = tasksResult

    val lastTaskClickTime = MutableLiveEvent<OffsetDateTime>()

    /** The available or the completed tasks. */
    fun loadTasks(isAvailable: Boolean) {
        tasksResult.launchLoadData(getTasksUseCase.executeFlow(GetTasksUseCase.Params(isAvailable)))
    }

    /** Reports the click on a task's button and keeps its time. */
    fun trackClickToTaskEvent(task: Task) {
        // The time is stored before the report starts, so it does not wait for the use case.
        lastTaskClickTime.value = OffsetDateTime.now()
        // This is cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch { trackClickToTaskEventUseCase.execute(TrackClickToTaskEventUseCase.Params(task)) }
    }
}
