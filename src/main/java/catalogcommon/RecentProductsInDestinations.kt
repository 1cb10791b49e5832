package catalogcommon

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the recently viewed products screen leads: the catalog (from the empty state) and a product card.
 */
class RecentProductsInDestinations(private val context: Context) {

    fun openCatalog(): NavigationCommand = deepLink(context.getString(R.string.deep_link_to_catalog_graph))

    fun openProduct(product: Product): NavigationCommand =
        deepLink(context.getString(R.string.deep_link_to_product_template, product.id))

    private fun deepLink(link: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
}
