/*
 * Handles a menu item click by acting on the hosting fragment that type selects: an image picker
 * dialog on the brands (0) or sports (1) screen, or, for any other value, opening the bonuses help
 * document from the dashboard.
 */
package app.menu

import android.view.MenuItem
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.catalog.presentation.sports.SportsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment

// type picks the fragment the menu item belongs to
class BrandsMenuItemClickListener(
        val fragment: BaseFragment,
        val type: Int
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem?): Boolean {
        // Each branch casts fragment to the class its type expects, so pairing a type with a
        // different fragment throws ClassCastException.
        return when (type) {
            0 -> {
                (fragment as BrandsFragment).imagePickerPlugin.showDialog()
                true
            }
            1 -> {
                (fragment as SportsFragment).imagePickerPlugin.showDialog()
                true
            }
            else -> {
                (fragment as DashboardFragment).viewModel.openDocument(TrackerDocumentUrl.HOW_TO_GET_BONUSES)
                // Every branch returns true, which tells Android the click was consumed.
                true
            }
        }
    }
}
