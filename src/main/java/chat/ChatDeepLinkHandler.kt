package chat

import app.deeplink2.DeepLinkHandler

/**
 * The deep-link handler of the support-chat links, as app.deeplink10.DeepLinkManagers holds it.
 */
interface ChatDeepLinkHandler : DeepLinkHandler
