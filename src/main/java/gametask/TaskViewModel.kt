package gametask

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import game.TaskApi
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.domain.TrackClickToTaskEventUseCase

/** The game's task screen: the task, loaded from the backend by its id (from the arguments or the task passed). */
class TaskViewModel(
    private val taskRepository: TaskApi,
    val trackClickToTaskEventUseCase: TrackClickToTaskEventUseCase
) : BaseViewModel() {

    val state = MutableLiveData<Result2<Task>>()

    fun loadData(navArgs: TaskArgs, taskId: Long?) {
        val id = taskId ?: navArgs.task?.id
        if (id == null) {
            navArgs.task?.let { state.value = Result2.success(it) }
            return
        }
        state.launchLoadData { taskRepository.getTask(id) }
    }
}
