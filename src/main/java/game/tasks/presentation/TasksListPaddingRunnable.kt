/*
 * Pushes the task list's bottom padding up by a fixed extra amount plus the bottom view's measured
 * height.
 */
package game.tasks.presentation

import android.view.View
import ru.belmevo.game.presentation.tasks.TasksPageFragment

class TasksListPaddingRunnable(
    view: View,
    private val fragment: TasksPageFragment,
    private val extraPadding: Int,
    private val bottomView: View,
) : Runnable {
    override fun run() {
        // Once the fragment has no view, the binding is not touched.
        if (fragment.view != null) {
            fragment.binding.recyclerViewTasks.setPadding(
                fragment.binding.recyclerViewTasks.paddingLeft,
                fragment.binding.recyclerViewTasks.paddingTop,
                fragment.binding.recyclerViewTasks.paddingRight,
                fragment.binding.recyclerViewTasks.paddingBottom + extraPadding + bottomView.measuredHeight
            )
        }
    }
}
