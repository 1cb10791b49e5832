/*
 * A card that shows a task's countdown text, repeat count and completion button, together with a
 * list of currency rewards. The init block attaches the repeat count and reward adapters, and
 * narrows the reward list to the width of its first laid-out row. bindTask works out the time left
 * and chooses the button's top margin from the repeat count view's current visibility. It then
 * passes the button to taskBindHelper, which must be assigned before bindTask is called.
 */
package ru.belmevo.bday.presentation.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bday2.RepeatCountAdapter
import app.binding.TaskDetailBinding
import bday.DurationFormatter
import bday.BdayTaskViewBinder as TaskViewBindHelper
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import com.google.android.gms.internal.fitness.t0_2 as RewardFormatter
import ru.belmevo.bday.data.model.Task
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.setMargins
import app.theme.addSectionDecoration

class TaskView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Passing this as the root attaches the inflated layout to the card, so the binding finds its
     * views inside the card itself.
     */
    val binding = TaskDetailBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.bday_view_task, this)
    )

    private val countdownFormatter = DurationFormatter

    private val repeatCountAdapter = RepeatCountAdapter()

    val currencyRewardAdapter = CurrencyRewardAdapter(RewardFormatter)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     * TaskViewHolder assigns it when the holder is constructed.
     */
    lateinit var taskBindHelper: TaskViewBindHelper

    init {
        radius = resources.getDimensionPixelSize(R.dimen.task_card_corner_radius).toFloat()
        binding.repeatCountView.setup(repeatCountAdapter)
        // The list takes the first reward row's width. With a first row 120 px wide, tasksList
        // becomes 120 px wide.
        currencyRewardAdapter.onHolderFirstWidth = { width ->
            with(binding.tasksList) { updateLayoutParams { this.width = width } }
        }
        binding.tasksList.adapter = currencyRewardAdapter
        binding.tasksList.addSectionDecoration(R.dimen.recycler_view_currency_rewards_linear_space)
    }

    /**
     * Used when the view is inflated from XML, and passes 0 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun bindTask(
        task: Task,
        now: Long,
        onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit,
    ) {
        binding.secondText.run {
            // A null repeatInSeconds counts as 0, so remaining is negative for any positive now
            // and the text is hidden. For example, 3600 minus 3000 gives 600, which is shown. The
            // text is still set while the view is hidden.
            val remaining = (task.repeatInSeconds ?: 0L) - now
            isVisible = remaining > 0L
            text = context.getString(R.string.task_progress_message, countdownFormatter.formatDuration(remaining))
        }
        // This reads the repeat count view's visibility as it stands now, so whatever sets that
        // visibility must run before bindTask.
        val marginTopToButton = resources.getDimensionPixelSize(if (binding.repeatCountView.isVisible) R.dimen.view_task_with_repeat_count_view_button_task_to_be_completed_margin_top
        else R.dimen.view_task_without_repeat_count_view_button_task_to_be_completed_margin_top)
        binding.actionButton.setMargins(top = marginTopToButton)
        taskBindHelper.bindCompleteButton(binding.actionButton, binding.secondText, task, onToBeCompletedButtonClick)
    }
    companion object {
        const val defStyleAttr = 0
    }

}
