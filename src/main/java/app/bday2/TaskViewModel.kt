/*
 * Holds the task use cases and a LiveData of the task loading result; taskState refers to the same
 * object as mutableTaskState, so a value posted through either reaches the same observers.
 */
package app.bday2

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import bday.usecase.TaskUseCase
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class TaskViewModel(
    val getTaskUseCase: TaskUseCase,
    val trackClickUseCase: TrackClickToTaskEventUseCase
) : BaseViewModel() {

    val mutableTaskState = MutableLiveData<Result2<Task>>()
    val taskState: MutableLiveData<Result2<Task>> = mutableTaskState

}
