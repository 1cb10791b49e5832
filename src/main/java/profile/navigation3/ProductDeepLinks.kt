/*
 * Gives the training screen's OutDestinations contract deep-link commands that reuse the two
 * templates of ProductDeepLinkRouter. toTraining fills the product template with the given id, and
 * toVideo fills the add-to-cart helper template.
 */
package profile.navigation3

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import training.ui.OutDestinations

class ProductDeepLinks(
    private val context: Context,
    private val profileNavigationApi: SignInActions
) : OutDestinations {
    override fun toTraining(productId: String) =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                uri = context.getString(R.string.deep_link_to_product_template, productId).toUri(),
                action = null,
                mimeType = null
            ),
            null
        )

    /**
     * Produces the same URI as ProductDeepLinkRouter.toProductSection for an equal id.
     */
    override fun toVideo(productId: String) =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                uri = context.getString(R.string.deep_link_to_add_to_cart_helper_template, productId).toUri(),
                action = null,
                mimeType = null
            ),
            null
        )
}
