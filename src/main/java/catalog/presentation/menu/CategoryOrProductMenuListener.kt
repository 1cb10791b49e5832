/*
 * Menu click handler that, depending on its type, opens the image picker dialog on the category
 * screen or sends add-to-cart analytics from the product screen.
 */
package catalog.presentation.menu

import android.view.MenuItem
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.categorynlevel.CategoryNLevelFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper

class CategoryOrProductMenuListener(
    val fragment: BaseCatalogFragment,
    val type: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Type 0 belongs to the category screen, any other value to the product screen
        when (type) {
            0 -> ImagePickerHelper.showDialog((fragment as CategoryNLevelFragment).imagePickerPlugin)
            else -> (fragment as ProductFragment).sendAddToCartAnalytics()
        }
        // Returning true tells the menu the click was handled, so no further handling runs.
        return true
    }
}
