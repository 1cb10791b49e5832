package catalog.navigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The product card by its in-app link (deep_link_pattern_product), with the screen parameters kept under [argsKey]. The
 * card is a screen of product_graph, which an action of the catalog or lists graph cannot reach (an action's
 * destination is looked up among the current graph's and its parents' own screens).
 */
fun productCardLink(productId: String, argsKey: String? = null): NavigationCommand =
    NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(
        "belmevo-app://product?productId=" + Uri.encode(productId) + (argsKey?.let { "&argsKey=" + Uri.encode(it) } ?: ""))).build())
