package app.bday

import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.result.Result2
import ru.belmevo.bday.data.model.Task
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Calls the dashboard logic makes on its screen: navigation, the tasks pager's input, tasks, dialogs and the
 * action button.
 */
interface BdayDashboardView {
    fun openScreen(navigationCommand: NavigationCommand)
    fun setTasksPagerInputEnabled(isEnabled: Boolean)
    fun showTask(task: Task)
    fun showTaskDialog(dialogType: Result2<*>, isCongrats: Boolean)
    fun getActionButton(): FloatingActionButton
    fun isFabVisible(): Boolean
}
