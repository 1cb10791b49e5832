/*
 * Menu item click listener that picks its action from the type given with the fragment. Type 0
 * opens the comparison fragment's delete product dialog. Any other type calls updateTagSelection
 * on the filters fragment's view model.
 */
package comparison

import android.view.MenuItem
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment

class MenuClickListener : MenuItem.OnMenuItemClickListener {

    private val fragment: BaseFragment
    private val type: Int

    constructor(fragment: BaseFragment, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            0 -> {
                // A type that does not match the fragment's class makes this cast throw
                // ClassCastException.
                val fragment = this.fragment as ComparisonFragment
                fragment.showDeleteProductDialog(null, 0, false)
                // Returning true marks the click as handled, for both types.
                return true
            }
            else -> {
                val fragment = this.fragment as FiltersBaseFragment
                fragment.viewModel.updateTagSelection(null, false, true)
                return true
            }
        }
    }
}
