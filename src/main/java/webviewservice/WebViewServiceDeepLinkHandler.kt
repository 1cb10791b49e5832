package webviewservice

import app.deeplink2.DeepLinkHandler

/**
 * The deep-link handler of the web-service links (belmevo://service?url=...), as app.deeplink10.DeepLinkManagers holds it.
 */
interface WebViewServiceDeepLinkHandler : DeepLinkHandler
