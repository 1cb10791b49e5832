/*
 * Presentation contract adding nothing beyond the DeepLinkHandler it extends.
 */
package presentation.base

import app.deeplink2.DeepLinkHandler

public interface PresentationContract : DeepLinkHandler
