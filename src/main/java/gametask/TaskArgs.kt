package gametask

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.Task

/**
 * The task screen's arguments: the task shown from the dashboard, or the id of one to load (a deep link);
 * both optional, as app.miravan.ActionToTaskFragment writes them (a missing taskId is -1).
 */
data class TaskArgs(
    val task: Task? = null,
    val taskId: Long = -1L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskArgs {
            bundle.classLoader = TaskArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val task = if (bundle.containsKey("task")) bundle.getParcelable<Task>("task") else null
            return TaskArgs(task, if (bundle.containsKey("taskId")) bundle.getLong("taskId") else -1L)
        }
    }
}
