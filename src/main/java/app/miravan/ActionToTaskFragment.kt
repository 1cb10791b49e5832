/*
 * Navigation directions from the MiraVan screen to the Task screen, carrying an optional Task
 * under "task" and an id under "taskId".
 */
package app.miravan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Task
import java.io.Serializable

/**
 * Both values have defaults, so callers may pass either one; taskId is -1L when none is given.
 */
internal data class ActionToTaskFragment(val task: Task? = null, val taskId: Long = -1L) : NavDirections {
    override val actionId: Int get() = R.id.action_miraVanFragment_to_taskFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // A null task is allowed here, and if Task is neither Parcelable nor Serializable the task
        // is silently left out rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(Task::class.java)) {
            result.putParcelable("task", task as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Task::class.java)) {
            result.putSerializable("task", task as Serializable?)
        }
        result.putLong("taskId", this.taskId)
        return result
    }

    override fun toString(): String =
        "ActionMiraVanFragmentToTaskFragment(task=$task, taskId=$taskId)"

}
