package destinations

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the product list leads (ProductsViewModel's inDestinations): the product card, search,
 * the barcode scanner and a nested category, each by the deep link its graph matches; a guide by
 * the catalog graph's global action (its screen has no deep link).
 */
class TrackSetCartUseCase(private val context: Context) {

    fun openProduct(productId: String, skuId: String?): NavigationCommand =
        deepLink(
            if (skuId == null) {
                context.getString(R.string.deep_link_to_product_template, productId)
            } else {
                context.getString(R.string.deep_link_to_product_with_sku_id_template, productId, skuId)
            },
        )

    fun openSearch(): NavigationCommand = deepLink(context.getString(R.string.deep_link_to_search))

    fun openScanner(): NavigationCommand = deepLink(context.getString(R.string.deep_link_to_barcode_scanner))

    fun openGuide(guideId: String): NavigationCommand =
        NavigationCommand.To(catalog.navigation.ActionGlobalGuideFragment(guideId = guideId))

    fun openCategory(categoryUri: String): NavigationCommand =
        deepLink(context.getString(R.string.deep_link_to_nlevel_uri_template, Uri.encode(categoryUri)))

    private fun deepLink(link: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
}
