/*
 * Implements the cart's OutDestinations by filling the app's deep-link string templates and
 * wrapping each URI in a NavigationCommand.DeepLink. URLs that are already links, such as bank
 * products and banners, are passed through as they stand.
 */
package navigation

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

/** The cart's ways out as the app's deep links (product card, city choice, documents, links, sign-in, favourites). */
class CartOutDestinations(private val context: Context) : OutDestinations {

    /**
     * Every destination builds its command here, so a change to how links are requested reaches
     * all of the cart's exits at once.
     */
    private fun link(uri: String) = NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(uri.toUri()).build(), null)

    override fun selectGeo() = link(context.getString(R.string.deep_link_to_select_city_template, "CHANGE"))

    override fun toProductCard(productId: String, sku: Long) =
        link(context.getString(R.string.deep_link_to_product_with_sku_id_template, productId, sku.toString()))

    override fun toProduct(productId: String) = link(context.getString(R.string.deep_link_to_product_template, productId))

    override fun toBankProduct(url: String) = link(url)

    override fun bonusesInfo(bonusInfoDocumentId: String) =
        link(context.getString(R.string.deep_link_to_document_graph_template, bonusInfoDocumentId, "false"))

    override fun banner(url: String) = link(url)

    /**
     * The caption and strategy id are URI-encoded because they may hold spaces or reserved
     * characters, and the ids are joined with commas (ids a and b give "a,b").
     */
    override fun recommendation(caption: String, strategyId: String, recommendations: List<String>) =
        link(context.getString(R.string.deep_link_to_product_recommendations_template, Uri.encode(caption),
            recommendations.joinToString(","), "BASKET", Uri.encode(strategyId)))

    override fun signIn() = link(context.getString(R.string.deep_link_to_auth_graph_template, SignInMode.REGULAR_FLOW.name))

    override fun favorites() = link(context.getString(R.string.deep_link_to_favorite_products))
}
