/*
 * Fills task views from a Task: message, title, start-date badge and the button that opens the
 * task's own deep link. The message binder lives in the companion, so it runs without an instance.
 * The other binders use the injected context, date formatter and screen factory. The button's link
 * is resolved through the screen factory on each bind.
 */
package app.game.presentation

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import app.deeplink2.ScreenFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.TaskStatus

class TaskViewBinder(
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val context: Context,
    private val dateFormatter: DateFormatter
) {

    companion object {

        /**
         * With short set, the short message is used. The view is hidden when that text is null or
         * empty, and the text is still assigned, so stale text is replaced.
         */
        fun bindMessage(textViewTaskMessage: TextView, task: Task, short: Boolean) {
            val message = if (short) task.shortMessage else task.message
            textViewTaskMessage.isVisible = !message.isNullOrEmpty()
            textViewTaskMessage.text = message
        }

    }

    fun bindTitle(textViewTaskTitle: TextView, task: Task) {
        textViewTaskTitle.text = task.title
    }

    fun bindStartDate(textViewTaskDateTimeStart: TextView, task: Task) {
        // The badge shows only for IDLE tasks that have a start date; without a date the old text
        // stays but the view is hidden.
        val isIdleTask = task.status == TaskStatus.IDLE
        textViewTaskDateTimeStart.isVisible = task.dateTimeStart != null && isIdleTask
        // Only the date part is shown, formatted by formatDate and placed into the badge string.
        task.dateTimeStart?.let { date ->
            textViewTaskDateTimeStart.text = context.getString(
                R.string.game_task_date_time_start_badge_button,
                date.toLocalDate().let(dateFormatter::formatDate)
            )
        }
    }

    fun bindCompleteButton(
        buttonTaskToBeCompleted: MaterialButton,
        textViewTaskProgressMessage: TextView,
        task: Task,
        onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit
    ) {
        val taskDeeplink = task.taskDeeplink
        // Resolved once here and reused by the click listener; a null result hides the button.
        val navigationCommand = innerDeepLinkNavigationManager.create(taskDeeplink)

        // Hidden while the progress message (the time to the next try) shows. This reads the
        // view's current visibility, so it must be set before this call.
        buttonTaskToBeCompleted.isVisible = with(textViewTaskProgressMessage) {
            !isVisible
                    && task.status != TaskStatus.SUCCESS
                    && task.status != TaskStatus.IDLE
                    && !taskDeeplink.isNullOrEmpty()
                    && navigationCommand != null
        }

        // The listener is replaced on each bind, so it acts on this bind's task, and a click does
        // nothing when no command was resolved.
        buttonTaskToBeCompleted.setOnClickListener {
            navigationCommand?.let { onToBeCompletedButtonClick(it, task) }
        }
    }

}
