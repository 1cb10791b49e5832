/*
 * Extends DeepLinkHandler with a transform mapping one string to another.
 */
package app.documents

import app.deeplink2.DeepLinkHandler

interface StringTransformer : DeepLinkHandler {
    fun transform(string: String): String
}
