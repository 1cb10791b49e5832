/*
 * Marks a deep-link handler as belonging to this contract; it adds no members of its own.
 */
package bet.contract

import app.deeplink2.DeepLinkHandler

interface BetDeepLinkHandler : DeepLinkHandler
