/*
 * Shows a list of tasks in a RecyclerView, binding each task's title, message, image, repeat
 * counter, currency rewards, start date and success mark into a nested task view. A full bind
 * draws every part, using lastUpdateTime for the time-dependent state. A Long payload redraws only
 * that time-dependent part, using the payload as the time.
 */
package ru.belmevo.bday.presentation.tasks

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import bday.BdayTaskViewBinder
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.load

class TasksAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val taskHelper: BdayTaskViewBinder
) : ListAdapter<Task, TaskViewHolder>(
    DiffUtilItemCallback<Task>()
) {

    /**
     * Time passed to bindTask on full binds; partial binds use the payload time instead.
     */
    var lastUpdateTime = 0L

    var onItemClick: (task: Task) -> Unit = {}
    var onToBeCompletedButtonClick:
                (command: NavigationCommand, task: Task) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = getItem(position)
        // Uses the click callback the holder captured when it was created, not the adapter's
        // current property.
        val onItemClick = holder.onItemClick
        holder.binding.secondTask.run {
            binding.titleText.text = task.title
            taskBindHelper.bindTaskMessage(binding.firstText, task, true)

            val imageUrl = task.listImage
            // The view is hidden for a null or empty URL, but load is still called with it.
            binding.imageView.isVisible = !imageUrl.isNullOrEmpty()
            binding.imageView.load(imageUrl)

            // A null count is treated as 0, which hides the counter.
            val repeatCount = task.repeatCount ?: 0
            val hasRepeats = repeatCount > 0
            binding.repeatCountView.isVisible = hasRepeats
            if (hasRepeats) {
                binding.repeatCountView.updateRepeatCount(repeatCount, task.repeatCountPassed)
            }

            val currencies = task.currencyReward
            binding.tasksList.isVisible = currencies.isNotEmpty()
            // Submitted even when empty, so a reused holder drops the rewards of its previous
            // task.
            currencyRewardAdapter.submitList(currencies)

            taskBindHelper.bindStartDate(binding.thirdText, task)
            binding.successView.isVisible = task.status == TaskStatus.SUCCESS
            bindTask(task, lastUpdateTime, holder.onToBeCompletedButtonClick)

            setOnClickListener { onItemClick(task) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        // Holders keep the callbacks assigned at this moment, so reassigning them later does not
        // reach existing holders.
        return TaskViewHolder(parent, taskHelper, onItemClick, onToBeCompletedButtonClick)
    }

    override fun onBindViewHolder(
        holder: TaskViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Long payload carries the current time: only the time-dependent part is rebound
        val payload = payloads.getOrNull(0)
        if (payload is Long) {
            val task = getItem(position)
            holder.binding.secondTask.bindTask(
                task,
                payload,
                holder.onToBeCompletedButtonClick
            )
        } else {
            // Any other first payload, or none, falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
