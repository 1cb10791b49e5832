package streams

import app.deeplink2.DeepLinkHandler

/**
 * The deep-link handler of the live-stream links (belmevo://stream/...), as app.deeplink10.DeepLinkManagers holds it.
 */
interface StreamDeepLinkHandler : DeepLinkHandler
