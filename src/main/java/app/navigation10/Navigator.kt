/*
 * Navigation contract that adds nothing to DeepLinkHandler.
 */
package app.navigation10

import app.deeplink2.DeepLinkHandler

interface Navigator : DeepLinkHandler
