/*
 * Turns cart, checkout and order deep links into a stack of screens. isSupported gates URLs by
 * prefix, and createScreen builds the stack. The stack holds an optional order-history screen
 * below one target screen, picked by URL prefix, and null entries are dropped. Targets come from
 * outDestinations, from resource deep links, or from the rewritten URL itself.
 */
package ordering

import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager

class CartDeepLinkHandler(
    private val outDestinations: OutDestinations,
    private val inDestinations: UrlScreenFactory,
    private val remoteConfigManager: OrderingRemoteConfigManager,
) : DeepLinkHandler {

    override fun isSupported(url: String) =
        listOf(
            "belmevo://cart",
            "belmevo://profile/order_history",
            "belmevo://order/",
            "belmevo://profile/order_history/",
            "belmevo://basket/checkout.do"
        ).any { url.startsWith(it) }

    /**
     * The URL is passed through unchanged, so createScreen always sees the raw incoming link.
     */
    override fun resolveUrl(url: String): String = url

    override fun createScreen(url: String, inApp: Boolean, outApp: Boolean): NavigationCommand {
        val screens = arrayListOf(
            if (!outApp && url.startsWith("belmevo://profile/order_history")) {
                outDestinations.getOrderHistoryScreen()
            } else {
                null
            },
            when {
                url.startsWith("belmevo://basket/checkout.do") -> {
                    // When the remote cart snapshot is available, the checkout URL itself is
                    // opened; otherwise it falls back to the cart graph link.
                    if (remoteConfigManager.getConfiguration().cartSnapshot.available) {
                        val normalizedUrl = normalizeScheme(url)
                        inDestinations.createUrlScreen(normalizedUrl)
                    } else {
                        val cartDeepLink = inDestinations.context
                            .getString(R.string.deep_link_to_cart_graph)

                        inDestinations.createUrlScreen(cartDeepLink)
                    }
                }

                url.startsWith("belmevo://cart") -> {
                    val cartDeepLink = inDestinations.context
                        .getString(R.string.deep_link_to_cart_graph)

                    inDestinations.createUrlScreen(cartDeepLink)
                }

                url.startsWith("belmevo://order/") ||
                        url.startsWith("belmevo://profile/order_history/") -> {
                    val fixedUrl =
                        url
                            .replace(
                                "belmevo://profile/order_history/",
                                "belmevo://order/"
                            )
                            .let { normalizeScheme(it) }
                    inDestinations.createUrlScreen(fixedUrl)
                }

                url.startsWith("belmevo://profile/order_history") -> {
                    when {
                        inApp -> {
                            val orderHistoryDeepLink = inDestinations.context
                                .getString(R.string.deep_link_to_order_history_graph)

                            inDestinations.createUrlScreen(orderHistoryDeepLink)
                        }

                        outApp -> outDestinations.getOrderHistoryScreen()
                        else -> null
                    }
                }

                else -> {
                    null
                }
            },
        )
        // filterNotNull can leave an empty stack, for example for a bare history link with inApp
        // and outApp both false.
        return NavigationCommand.Stack(screens.filterNotNull())
    }
}
