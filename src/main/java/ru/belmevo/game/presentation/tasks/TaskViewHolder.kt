/*
 * Wraps one row view for the tasks list, keeping the task binder and the click callbacks the
 * adapter passes so each later bind can reuse them.
 */
package ru.belmevo.game.presentation.tasks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import databinding.GameItemTaskBinding
import app.game.presentation.TaskViewBinder
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Task

class TaskViewHolder(
    parent: ViewGroup,
    taskHelper: TaskViewBinder,
    val onItemClick: (Task) -> Unit,
    val onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit,
) :
    RecyclerView.ViewHolder(
        t0_2.g(parent, R.layout.game_item_task)
    ) {

    val binding by viewBinding(GameItemTaskBinding::bind)

    init {
        // Set once at creation; every rebind of this recycled row uses this binder.
        binding.taskView.taskBindHelper = taskHelper
    }
}
