/*
 * Applies timer events to a TaskFragment: each tick rewrites the progress message with the
 * formatted seconds left, and the finish hides that message, refreshes the progress title and
 * rebinds the complete button.
 */
package ru.belmevo.game.presentation.task

import android.view.View
import kz.belmevo.android.app.R

class TaskFragmentTimerCallback(private val fragment: TaskFragment) : TaskTimerController.TaskTimerCallback {

    override fun onTick(secondsLeft: Long) {
        with(fragment.binding.taskContent.textViewTaskProgressMessage) {
            text = fragment.getString(
                R.string.game_task_progress_message,
                fragment.timeFormatter.formatDuration(secondsLeft)
            )
        }
    }

    override fun onFinished() {
        with(fragment) {
            binding.taskContent.textViewTaskProgressMessage.visibility = View.GONE
            updateProgressTitleVisibility()
            // If there is no task result yet, or valueOrNull gives null, the button is left as it
            // is.
            viewModel.taskResult.value?.valueOrNull()?.let {
                bindTaskToBeCompletedButton(it)
            }
        }
    }
}
