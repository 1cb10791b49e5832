/*
 * Routes a toolbar menu click to one of five actions chosen by type: the barcode scanner from
 * brands (0) or sports (2), the image picker on the category router (1), a store filter reset (3),
 * and for any other value the settings screen from the dashboard. Each branch reaches the
 * fragment's own view model or plugin, and every branch returns true, so Android always treats the
 * click as consumed.
 */
package app.menu

import android.view.MenuItem
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import navigation3.NavigationActions
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment
import ru.belmevo.catalog.presentation.sports.SportsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.stores.presentation.filter.StoreFilterFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import store.filter.StoreFilter

// type picks the fragment the menu item belongs to
class ToolbarMenuItemClickListener(
        val fragment: BaseFragment,
        val type: Int
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem?): Boolean {
        // fragment must be the class its branch casts to, or the cast throws ClassCastException;
        // values such as 5 or -1 both land in the dashboard branch.
        return when (type) {
            0 -> {
                (fragment as BrandsFragment).viewModel.navigate(NavigationActions.openBarcodeScanner())
                true
            }
            1 -> {
                (fragment as CategoryRouterFragment).imagePickerPlugin.showDialog()
                true
            }
            2 -> {
                (fragment as SportsFragment).viewModel.navigate(NavigationActions.openBarcodeScanner())
                true
            }
            3 -> {
                (fragment as StoreFilterFragment).filterViewModel.setFilter(StoreFilter.DEFAULT)
                true
            }
            else -> {
                (fragment as DashboardFragment).viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment)
                    )
                )
                true
            }
        }
    }
}
