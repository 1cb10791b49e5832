/*
 * Lists tasks in a RecyclerView with diffing, creating rows through TaskViewHolder. A full bind
 * fills every row field, then calls bindTask with currentTime; a bind whose first payload is a
 * Long reruns only bindTask with that time, so time-based parts refresh without resetting the
 * rest.
 */
package ru.belmevo.game.presentation.tasks

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.game.presentation.TaskViewBinder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus

class TasksAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val taskHelper: TaskViewBinder,
) : ListAdapter<Task, TaskViewHolder>(
    DiffUtilItemCallback()
) {
    /**
     * Used only by full binds; changing it rebinds nothing by itself.
     */
    var currentTime: Long = 0

    /**
     * Captured when each holder is created, so assign callbacks before rows exist; existing
     * holders keep the old ones.
     */
    var onItemClick: (Task) -> Unit = {}
    var onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(parent, taskHelper, onItemClick, onToBeCompletedButtonClick)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.taskView.apply {
            with(binding) {
                textViewTitle.text = item.title
                TaskViewBinder.bindMessage(textViewMessage, item, true)

                // Hidden for a null or empty image; load is called either way.
                imageViewTask.isVisible = !item.listImage.isNullOrEmpty()
                imageViewTask.load(item.listImage)

                // Null counts as 0: null or 0 hides the counter, while 3 shows it with the passed
                // count.
                val repeatCount = item.repeatCount ?: 0
                val hasRepeatCount = repeatCount > 0
                repeatCountViewTask.isVisible = hasRepeatCount
                if (hasRepeatCount) {
                    repeatCountViewTask.setRepeatCount(repeatCount, item.repeatCountPassed)
                }

                recyclerViewCurrencyRewards.isVisible = item.currencyReward.isNotEmpty()
                currencyRewardAdapter.submitList(item.currencyReward)

                taskBindHelper.bindStartDate(textViewTaskDateTimeStart, item)
                viewSuccess.isVisible = item.status == TaskStatus.SUCCESS
            }
            bindTask(
                item,
                currentTime,
                holder.onToBeCompletedButtonClick
            )
            // Reset on every full bind so a recycled row reports its current item.
            setOnClickListener { holder.onItemClick.invoke(item) }
        }
    }

    override fun onBindViewHolder(
        holder: TaskViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Long payload carries the current time: only the time-dependent part is rebound
        when (val payload = payloads.getOrNull(0)) {
            is Long -> {
                // Uses the payload time in place of currentTime; any other or missing first
                // payload falls back to the full bind.
                val item = getItem(position)
                holder.binding.taskView.bindTask(
                    item,
                    payload,
                    holder.onToBeCompletedButtonClick
                )
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

}
