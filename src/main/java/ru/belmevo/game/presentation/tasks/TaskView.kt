/*
 * Card view for one task: it inflates its layout into itself, rounds its corners, sets up the
 * repeat-count view and a rewards list whose width follows its first item. bindTask fills the
 * progress message from the task's repeat interval and the given seconds, picks the complete
 * button's top margin by whether the repeat-count view is visible, then hands the button to
 * taskBindHelper.
 */
package ru.belmevo.game.presentation.tasks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.game.presentation.DurationFormatter
import app.game.presentation.TaskViewBinder
import app.theme.addSectionDecoration
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.databinding.GameViewTaskBinding
import ru.belmevo.game.presentation.task.TaskUiDependency

class TaskView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    /**
     * Inflated with this card as parent and attached, so the layout's views become the card's
     * children.
     */
    val binding = GameViewTaskBinding.inflate(LayoutInflater.from(context), this)
    private val timeFormatter = DurationFormatter
    /**
     * Created with t0_2 itself as the reward formatter.
     */
    val currencyRewardAdapter = CurrencyRewardAdapter(t0_2)

    init {
        val radiusDimension = resources.getDimensionPixelSize(R.dimen.game_task_card_corner_radius)
        radius = radiusDimension.toFloat()
        binding.repeatCountViewTask.setup(TaskUiDependency())
        // The rewards list takes the width of its first item
        currencyRewardAdapter.onHolderFirstWidth = { newWidth ->
            with(binding.recyclerViewCurrencyRewards) {
                // Reassigning layoutParams requests a new layout with the width the adapter
                // reported; changing the width field alone would not request one.
                layoutParams = layoutParams.apply { width = newWidth }
            }
        }
        binding.recyclerViewCurrencyRewards.adapter = currencyRewardAdapter
        binding.recyclerViewCurrencyRewards.addSectionDecoration(
            R.dimen.game_recycler_view_currency_rewards_linear_space,
        )
    }

    /**
     * Must be assigned before bindTask, which reads it; a lateinit read before assignment throws.
     */
    lateinit var taskBindHelper: TaskViewBinder

    fun bindTask(
        task: Task,
        secondsLeft: Long,
        onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit
    ) {
        // Repeat interval minus the given seconds, with a missing interval counted as 0. For
        // example, repeatInSeconds 3600 and secondsLeft 600 give 3000, so the message shows; a
        // null interval gives -600, so it hides.
        val sLeft = (task.repeatInSeconds ?: 0L) - secondsLeft
        binding.textViewTaskProgressMessage.visibility = if (sLeft > 0) VISIBLE else GONE
        val context = binding.textViewTaskProgressMessage.context
        // The text is set even when the message is hidden.
        binding.textViewTaskProgressMessage.text =
            context.getString(
                R.string.game_task_progress_message,
                timeFormatter.formatDuration(sLeft)
            )
        // Reads repeatCountViewTask's visibility as it already is; this method does not set it.
        val marginTop = resources.getDimensionPixelSize(
            if (binding.repeatCountViewTask.visibility == VISIBLE) {
                R.dimen.game_view_task_with_repeat_count_view_button_task_to_be_completed_margin_top
            } else {
                R.dimen.game_view_task_without_repeat_count_view_button_task_to_be_completed_margin_top
            }
        )
        binding.buttonTaskToBeCompleted.setMargins(top = marginTop)
        // Runs after the message and margin are set, so anything it sets on those views takes
        // precedence.
        taskBindHelper.bindCompleteButton(
            buttonTaskToBeCompleted = binding.buttonTaskToBeCompleted,
            textViewTaskProgressMessage = binding.textViewTaskProgressMessage,
            task = task,
            onToBeCompletedButtonClick = onToBeCompletedButtonClick
        )
    }
}
