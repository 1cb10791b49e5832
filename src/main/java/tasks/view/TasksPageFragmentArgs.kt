/*
 * Navigation arguments for the tasks page, which carry only whether it shows available tasks.
 */
package tasks.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class TasksPageFragmentArgs(val isAvailableTasks: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TasksPageFragmentArgs {
            // The class loader is set before the bundle is read.
            bundle.classLoader = TasksPageFragmentArgs::class.java.classLoader
            // No default exists, so a bundle without the key fails instead of yielding false.
            if (!bundle.containsKey("isAvailableTasks")) {
                throw IllegalArgumentException("Required argument \"isAvailableTasks\" is missing and does not have an android:defaultValue")
            }
            return TasksPageFragmentArgs(bundle.getBoolean("isAvailableTasks"))
        }
    }
}
