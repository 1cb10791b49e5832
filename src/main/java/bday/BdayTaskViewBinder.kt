/*
 * Binds a Task's fields to views the caller passes in: message, title, start-date badge and the
 * complete button. The start date goes through BdayDateFormatter into a string template. The
 * button's deep link is resolved through ScreenFactory once at bind time, and a click hands that
 * command and the task to the caller's callback.
 */
package bday

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import app.deeplink2.ScreenFactory
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.data.model.TaskStatus
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class BdayTaskViewBinder(
    innerDeepLinkNavigationManager: ScreenFactory,
    private val context: Context,
    private val dateFormatter: BdayDateFormatter,
) {

    private val deepLinkNavigationManager = innerDeepLinkNavigationManager

    fun bindTaskMessage(textViewTaskMessage: TextView, task: Task, isDayAfterStart: Boolean) {
        // The short message is used the day after start, the full one otherwise.
        val message = when (isDayAfterStart) {
            true -> task.shortMessage
            false -> task.message
        }
        with(textViewTaskMessage) {
            // A null or empty message hides the view.
            isVisible = !message.isNullOrEmpty()
            text = message
        }
    }

    fun bindTaskTitle(textViewTaskTitle: TextView, task: Task) {
        textViewTaskTitle.text = task.title
    }

    fun bindStartDate(textViewTaskDateTimeStart: TextView, task: Task) {
        val isTaskIdle = task.status == TaskStatus.IDLE
        val startDateTime = task.dateTimeStart
        // The badge shows only for an IDLE task with a start time; when the start is null the old
        // text stays but the view is hidden.
        textViewTaskDateTimeStart.isVisible = startDateTime != null && isTaskIdle
        startDateTime?.let {
            val formattedDate = dateFormatter.format2(it.toLocalDate())
            textViewTaskDateTimeStart.text = context.getString(R.string.task_date_time_start_badge_button, formattedDate)
        }
    }

    fun bindCompleteButton(
        buttonTaskToBeCompleted: MaterialButton,
        textViewTaskProgressMessage: TextView,
        task: Task,
        onToBeCompletedButtonClick: (NavigationCommand, Task) -> Unit
    ) {
        val deepLink = task.taskDeeplink
        val navigationCommand = deepLinkNavigationManager.create(deepLink)
        with(buttonTaskToBeCompleted) {
            // Reads the progress message's visibility, so that view must be bound before this
            // call. The button also needs a status other than SUCCESS or IDLE, a non-empty deep
            // link and a resolved command.
            isVisible = textViewTaskProgressMessage.isVisible.not() && task.status != TaskStatus.SUCCESS && task.status != TaskStatus.IDLE && deepLink.isNullOrEmpty().not() && navigationCommand != null
            // The listener is set even when the button is hidden; with a null command a click does
            // nothing.
            setOnClickListener { navigationCommand?.let { onToBeCompletedButtonClick(it, task) } }
        }
    }

}
