package catalog

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.navigation.NavDeepLinkRequest
import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Routes the catalog's links: a product (product/<id>, with an optional skuId), the catalog and its
 * categories (catalog/...), brands, sports, shopping guides (guides, guide/<id>), search, the
 * comparison list and the wishlist / recently viewed products. Each becomes the in-app deep link of
 * the screen that shows it (res/navigation/catalog_graph.xml).
 */
class CatalogDeepLinkHandler(private val context: Context) : DeepLinkHandler {

    /**
     * A prefix matches as the whole path or as a leading path segment, so "guides" and "guide/7"
     * pass while "guidesx" and "productivity" fail. The path is taken after removing the scheme
     * and applying stripQuery.
     */
    override fun isSupported(url: String): Boolean = PREFIXES.any { prefix ->
        val path = url.removePrefix(SCHEME).stripQuery()
        url.startsWith(SCHEME) && (path == prefix || path.startsWith("$prefix/"))
    }

    override fun resolveUrl(url: String): String = url

    override fun createScreen(url: String, isGuest: Boolean, isLoginScreenAvailable: Boolean): NavigationCommand {
        val uri = Uri.parse(url)
        val segments = url.removePrefix(SCHEME).stripQuery().split('/').filter { it.isNotEmpty() }
        // first() throws on an empty list, which an accepted link never yields. The else branch
        // covers only the profile/ prefixes.
        val link = when (segments.first()) {
            "product" -> {
                val productId = segments.getOrNull(1).orEmpty()
                val skuId = uri.getQueryParameter("skuId")
                // An empty skuId counts as absent.
                if (skuId.isNullOrEmpty()) string(R.string.deep_link_to_product_template, productId)
                else string(R.string.deep_link_to_product_with_sku_id_template, productId, skuId)
            }
            "catalog" ->
                if (segments.size == 1) string(R.string.deep_link_to_catalog_graph)
                else categoryRouter(segments.joinToString("/"))
            "brands" ->
                if (segments.size == 1) string(R.string.deep_link_to_brands_dashboard_template, false)
                else categoryRouter(segments.joinToString("/"))
            "sports" ->
                if (segments.size == 1) string(R.string.deep_link_to_sports_dashboard_template, false)
                else categoryRouter(segments.joinToString("/"))
            "guides" -> string(R.string.deep_link_to_guide_list)
            "guide" -> string(R.string.deep_link_to_guide_template, segments.getOrNull(1).orEmpty())
            "search" -> uri.getQueryParameter("query")
                ?.let { query -> string(R.string.deep_link_to_search) + "?query=" + Uri.encode(query) }
                ?: string(R.string.deep_link_to_search)
            "compare" -> string(R.string.deep_link_to_comparison)
            else -> when (segments.getOrNull(1)) {
                // profile/...
                "wishlist" -> string(R.string.deep_link_to_favorite_products)
                else -> string(R.string.deep_link_to_recent_products)
            }
        }
        return NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())
    }

    /**
     * The joined path goes in as one encoded value, so catalog/men becomes catalog%2Fmen.
     */
    private fun categoryRouter(categoryUri: String) =
        string(R.string.deep_link_to_category_router_uri_template, Uri.encode(categoryUri))

    private fun string(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

    private companion object {
        const val SCHEME = "belmevo://"
        val PREFIXES = listOf(
            "product", "catalog", "brands", "sports", "guides", "guide", "search", "compare",
            "profile/wishlist", "profile/views_history"
        )
    }
}
