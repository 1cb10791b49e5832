package app.product.ui

import android.content.Context
import android.net.Uri
import app.factory2.AnalyticHelper
import deeplink2.UriRequestFactory
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import navigation3.NavigationActions
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.data.model.SubCategoriesData
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Bundles the screen's context, analytics helper and screen-argument storage, and inherits its
 * navigation actions from NavigationActions.
 */
class ProductScreenDependencies(
    val context: Context,
    val analyticHelper: AnalyticHelper,
    val appScreenArgsStorage: AppScreenArgsStorage
) :
    NavigationActions() {

    // The catalog's screens are in another graph than the card: the card opens them by their links.
    override fun openSubCategory(subCategoryUri: String, data: SubCategoriesData?): NavigationCommand =
        link(R.string.deep_link_to_nlevel_uri_template, subCategoryUri)

    override fun openProductsScreen(uiCaption: String?, subquery: String?): NavigationCommand =
        link(R.string.deep_link_to_products_subquery_template, uiCaption.orEmpty())

    // A guide's breadcrumb (a numeric category link).
    override fun openGuide(guideId: String): NavigationCommand = link(R.string.deep_link_to_guide_template, guideId)

    // The groups offered after an add to cart, on the card's recommendations screen.
    fun productRecommendations(groups: List<RecommendationProductsGroup>): NavDirections =
        ActionProductFragmentToProductRecommendationsFragment(groups.toTypedArray())

    private fun link(template: Int, arg: String) = UriRequestFactory(context).nlevelProductsDeeplink(template, Uri.encode(arg))
}
