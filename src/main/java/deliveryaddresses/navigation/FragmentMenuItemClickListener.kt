/*
 * Menu click listener shared by two fragments, choosing its behaviour from kind: 0 asks the
 * address list's view model for the ordering action, and any other value navigates the trainings
 * dashboard to the trainings profile graph. Every click is reported as handled.
 */
package deliveryaddresses.navigation

import android.view.MenuItem
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment

class FragmentMenuItemClickListener(
    private val fragment: BaseFragment,
    private val kind: Int
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // kind must match the fragment's type; a mismatch makes the cast throw ClassCastException.
        when (kind) {
            0 -> {
                val f = fragment as DeliveryAddressListFragment
                val viewModel = f.viewModel
                viewModel.navigate(
                    viewModel.inDestinations.createOrderingAction(f.isOrdering)
                )
                return true
            }
            else -> {
                val f = fragment as TrainingsDashboardFragment
                f.viewModel.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(R.id.action_trainingsDashboardFragment_to_trainings_profile_graph)
                    )
                )
                return true
            }
        }
    }
}
