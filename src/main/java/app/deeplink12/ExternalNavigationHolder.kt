package app.deeplink12

import deeplink2.DeepLinkResolver

/**
 * Holds the resolver that turns a link into an in-app screen, a web view or a browser intent.
 */
class ExternalNavigationHolder(
    val externalNavigationDestinations: DeepLinkResolver,
)
