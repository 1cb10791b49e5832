/*
 * After layout, grows the tasks list's bottom padding by the footer's measured height plus
 * paddingOffset, keeping the other sides.
 */
package tasks.view

import android.view.View
import ru.belmevo.bday.databinding.BdayFragmentTasksBinding as FragmentTasksBinding
import ru.belmevo.bday.presentation.tasks.TasksPageFragment

class RecyclerPaddingRunnable(view: View, private val fragment: TasksPageFragment, private val binding: FragmentTasksBinding, private val paddingOffset: Int, private val footerView: View) : Runnable {
    override fun run() {
        // Skipped when the fragment has no view. For example, bottom padding 16, footer 120 and
        // offset 8 give 144, and each run adds the extra again.
        if (fragment.view != null) {
            binding.recyclerViewTasks.setPadding(binding.recyclerViewTasks.paddingLeft, binding.recyclerViewTasks.paddingTop, binding.recyclerViewTasks.paddingRight, binding.recyclerViewTasks.paddingBottom + footerView.measuredHeight + paddingOffset)
        }
    }
}
