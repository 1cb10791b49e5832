/*
 * Serves the OrderScreens destinations. The two document entries delegate to ScreenCommands, while
 * getProductWithSkuId builds its own deep link from the product-with-SKU URI template and takes
 * skuId already as a String.
 */
package app.di2

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import app.documents.ScreenCommands
import ordering.orders.navigation.OrderScreens
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductDeepLinkNavigator(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions
) : OrderScreens {

    /**
     * The store-info document dialog.
     */
    override fun getStoreInfoDocument(): NavigationCommand = documentsNavigationApi.getStoreInfoDocument()

    override fun getDocumentDialogGraphByUrl(url: String): NavigationCommand = documentsNavigationApi.getDocumentDialogGraphByUrl(url)

    /**
     * Formats productId and then skuId into the template, in that order, and wraps the parsed URI
     * with no NavOptions; for example, "12" and "345" fill the two placeholders.
     */
    override fun getProductWithSkuId(
        productId: String,
        skuId: String
    ): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
            context
                .getString(
                    R.string.deep_link_to_product_with_sku_id_template,
                    productId,
                    skuId
                )
                .toUri()
        ).build(),
        navOptions = null
    )
}
