/*
 * Loads the available or completed tasks into tasks and reports task button clicks, both through
 * use cases passed to the constructor. currentTime carries the start time of each load.
 */
package tasks.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.result.Result2
import bday.usecase.TasksByAvailabilityUseCase
import java.time.OffsetDateTime
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class TasksViewModel(
    getTasksUseCase: TasksByAvailabilityUseCase,
    trackClickToTaskEventUseCase: TrackClickToTaskEventUseCase
) : BaseViewModel() {
    private val tasksUseCase: TasksByAvailabilityUseCase = getTasksUseCase
    internal val trackClickUseCase: TrackClickToTaskEventUseCase = trackClickToTaskEventUseCase

    private val tasksLiveData: MutableLiveData<Result2<List<Task>>> = MutableLiveData()
    /**
     * The same object as tasksLiveData, exposed publicly.
     */
    val tasks: MutableLiveData<Result2<List<Task>>> = tasksLiveData
    val currentTime: MutableLiveEvent<OffsetDateTime> = MutableLiveEvent()

    /** The available or the completed tasks; now is the time the page's countdowns start from. */
    fun loadTasks(isAvailable: Boolean, now: OffsetDateTime) {
        // currentTime is set before the load is started.
        currentTime.value = now
        tasksLiveData.launchLoadData(tasksUseCase.executeFlow(TasksByAvailabilityUseCase.Params(isAvailable)))
    }

    /** Reports the click on a task's button. */
    fun trackClickToTaskEvent(task: Task) {
        // Launched in viewModelScope, so the tracking call is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch { trackClickUseCase.execute(TrackClickToTaskEventUseCase.Params(task)) }
    }
}
