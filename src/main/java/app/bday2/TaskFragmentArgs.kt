/*
 * Carries the navigation arguments for a task screen, an optional Task and a numeric task id, and
 * rebuilds them from a Bundle in fromBundle. A missing key falls back to the constructor default,
 * null for the task and -1 for the id, so a caller can pass either value alone.
 */
package app.bday2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.bday.data.model.Task

data class TaskFragmentArgs(
    val task: Task? = null,
    val taskId: Long = -1L
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskFragmentArgs) return false
        if (task != other.task) return false
        if (taskId != other.taskId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = task?.hashCode() ?: 0
        result = 31 * result + taskId.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskFragmentArgs {
            // The class loader is set before any read so that a Parcelable Task can be unpacked
            // from the bundle.
            bundle.classLoader = TaskFragmentArgs::class.java.classLoader
            val __task : Task?
            if (bundle.containsKey("task")) {
                // The check is on the Task class itself: when Task is neither Parcelable nor
                // Serializable the value cannot come from a bundle, so the method throws instead
                // of reading.
                if (Parcelable::class.java.isAssignableFrom(Task::class.java) || Serializable::class.java.isAssignableFrom(Task::class.java)) {
                    __task = bundle.get("task") as Task?
                } else {
                    throw UnsupportedOperationException(Task::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __task = null
            }
            val __taskId : Long
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getLong("taskId")
            } else {
                // An absent key gives -1, matching the constructor default.
                __taskId = -1
            }
            return TaskFragmentArgs(__task, __taskId)
        }
    }
}
