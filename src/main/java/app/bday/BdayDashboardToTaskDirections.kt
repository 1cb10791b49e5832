/*
 * Describes the navigation action from the dashboard to the task screen, packing an optional task
 * and a task id into the arguments bundle.
 */
package app.bday

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Task

data class BdayDashboardToTaskDirections(
    val task: Task? = null,
    val taskId: Long = -1L
) : NavDirections {

    override val actionId = R.id.action_bdayDashboardFragment_to_taskFragment

    override val arguments
        get() = Bundle().apply {
            // The task goes under "task" as a Parcelable if its class implements Parcelable,
            // otherwise as Serializable; if its class is neither, it is left out while taskId is
            // always written.
            if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
                putParcelable("task", task)
            } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
                putSerializable("task", task as Serializable?)
            }
            putLong("taskId", taskId)
        }

    override fun toString(): String =
        "ActionBdayDashboardFragmentToTaskFragment(task=$task, taskId=$taskId)"
}
