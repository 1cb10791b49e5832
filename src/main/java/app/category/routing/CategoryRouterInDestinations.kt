/*
 * Turns the category router's inbound navigation requests into commands that move to the nested
 * category screen or to the products screen.
 */
package app.category.routing

import navigation3.NavigationActions
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class CategoryRouterInDestinations : NavigationActions() {
    /**
     * The sub-category URI is passed on under the destination's categoryUri name.
     */
    override fun openSubCategory(
        subCategoryUri: String,
        data: SubCategoriesData?
    ): NavigationCommand.To =
        NavigationCommand.To(
            ActionCategoryRouterFragmentToCategoryNLevelFragment(
                categoryUri = subCategoryUri, subCategoriesData = data
            )
        )

    /**
     * Search and guide parameters are always null here, so only the two query strings reach the
     * products screen.
     */
    override fun openProductsScreen(
        subquery: String?,
        queryText: String?
    ): NavigationCommand.To =
        NavigationCommand.To(
            ActionCategoryRouterFragmentToProductsFragment(
                subquery=subquery,
                queryText=queryText,
                searchParam=null,
                guideParam=null,
            )
        )
}
