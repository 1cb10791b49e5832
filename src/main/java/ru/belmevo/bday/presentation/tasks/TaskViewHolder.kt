/*
 * Holds a task row and gives the secondTask view in its layout the shared bind helper. The click
 * callbacks are stored as public properties for the code that binds this holder.
 */
package ru.belmevo.bday.presentation.tasks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TaskPairBinding
import bday.BdayTaskViewBinder as TaskViewBindHelper
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Task
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import by.kirich1409.viewbindingdelegate.viewBinding

class TaskViewHolder(
    parent: ViewGroup,
    taskHelper: TaskViewBindHelper,
    val onItemClick: ((task: Task) -> Unit),
    val onToBeCompletedButtonClick: ((NavigationCommand, Task) -> Unit),
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bday_item_task)) {
    val binding by viewBinding(TaskPairBinding::bind)

    init {
        // Assigning the helper at construction ensures it is set before any binding code uses it.
        binding.secondTask.taskBindHelper = taskHelper
    }
}
