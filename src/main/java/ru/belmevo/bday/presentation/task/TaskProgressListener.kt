/*
 * Passes timer callbacks to the task fragment. Each tick rewrites the progress message with the
 * remaining seconds, formatted. On finish it hides the message, refreshes the title's visibility
 * and, if a loaded task is present, rebinds the completion button.
 */
package ru.belmevo.bday.presentation.task

import android.view.View
import kz.belmevo.android.app.R

internal class TaskProgressListener(private val fragment: TaskFragment) : TaskTimerController.TimerListener {

    override fun onTick(secondsLeft: Long) {
        fragment.binding.content.textViewTaskProgressMessage.text = fragment.getString(
            R.string.task_progress_message,
            fragment.dialogHelper.formatDuration(secondsLeft)
        )
    }

    override fun onFinished() {
        fragment.binding.content.textViewTaskProgressMessage.visibility = View.GONE
        fragment.updateProgressTitleVisibility()

        val task = fragment.viewModel.mutableTaskState.value?.valueOrNull() ?: return
        fragment.bindTaskToBeCompletedButton(task)
    }
}
