/*
 * Builds the tasks page's arguments from a Bundle; isAvailableTasks is required, and a missing key
 * throws IllegalArgumentException.
 */
package game.tasks.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class TasksPageFragmentArgs(
    val isAvailableTasks: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TasksPageFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(TasksPageFragmentArgs::class.java.classLoader)
            val __isAvailableTasks: Boolean
            // getBoolean returns false for a missing key, so only this check tells an absent
            // argument apart from false.
            if (bundle.containsKey("isAvailableTasks")) {
                __isAvailableTasks = bundle.getBoolean("isAvailableTasks")
            } else {
                throw IllegalArgumentException("Required argument \"isAvailableTasks\" is missing and does not have an android:defaultValue")
            }
            return TasksPageFragmentArgs(__isAvailableTasks)
        }
    }
}
