package app.browser.orders

import superapp.browser.bridge.JsBrowserView

/**
 * Holds a function, not a view; the view is obtained only when browserProvider is invoked.
 */
class BrowserProviderHolder(
        val browserProvider: () -> JsBrowserView
)
