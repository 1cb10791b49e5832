/*
 * Maps catalog navigation requests to NavigationCommand.To values. Each wraps directions that
 * either carry arguments or, for global actions without arguments, only an action id. Instance
 * methods serve the catalog destination interface. The companion builds commands without an
 * instance, and the instance openFile delegates to the companion's, so both build the same
 * command.
 */
package navigation3

import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections
import catalog.navigation.ActionGlobalCategoryNLevelFragment as CategoryNLevelFragmentAction
import catalog.navigation.ActionGlobalGuideFragment as GuideFragmentAction
import catalog.navigation.ActionGlobalProductsFragment as ProductsFragmentAction
import catalog.navigation.ActionGlobalWelreRaResultsFragment as WelreRaResultsFragmentAction
import catalognavigation.CatalogBaseInDestinations
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

open class NavigationActions : CatalogBaseInDestinations {

    override fun openGuide(guideId: String): NavigationCommand =
        NavigationCommand.To(
            GuideFragmentAction(
                guideId = guideId
            )
        )

    /**
     * data may be null and is passed through unchanged as the action's second argument.
     */
    override fun openSubCategory(subCategoryUri: String, data: SubCategoriesData?): NavigationCommand =
        NavigationCommand.To(
            CategoryNLevelFragmentAction(
                categoryUri = subCategoryUri,
                data
            )
        )

    /**
     * The last two arguments of the products action are always null here, so only the caption and
     * subquery vary.
     */
    override fun openProductsScreen(uiCaption: String?, subquery: String?): NavigationCommand {
        return NavigationCommand.To(
            ProductsFragmentAction(
                uiCaption,
                subquery,
                null,
                null
            )
        )
    }

    /**
     * ActionOnlyNavDirections carries no arguments, only the global action id.
     */
    override fun openGuideList(): NavigationCommand.To = NavigationCommand.To(ActionOnlyNavDirections(R.id.action_global_guideListFragment))

    override fun openFile(filePath: String): NavigationCommand.To = Companion.openFile(filePath)

    companion object {

        fun openSearch(): NavigationCommand.To = NavigationCommand.To(
            ActionOnlyNavDirections(
                R.id.action_global_searchFragment
            )
        )

        fun openBarcodeScanner(): NavigationCommand.To = NavigationCommand.To(
            ActionOnlyNavDirections(
                R.id.action_global_barcodeScannerFragment
            )
        )

        fun openFile(filePath: String): NavigationCommand.To =
            NavigationCommand.To(
                WelreRaResultsFragmentAction(
                    filePath = filePath
                )
            )
    }
}
