/*
 * Sets the fragment's resumed flag to true while the list scrolls and back to false when it is
 * idle; DashboardAppBarListener reads this flag to gate pull-to-refresh.
 */
package dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment

class DashboardScrollListener(
    private val fragment: DashboardFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.run {
            resumed = newState != RecyclerView.SCROLL_STATE_IDLE
        }
    }
}
